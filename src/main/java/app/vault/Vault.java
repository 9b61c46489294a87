/*
 * Holds an opened vault in memory and writes it back as a signed, encrypted file. It keeps the
 * content key, version, recipient list, passkeys, tombstones, device records and hybrid signing
 * key. The constructor takes already decrypted content, and addPasskey, addDevice and applyMerge
 * edit the lists. encode serialises header and content to JSON, encrypts the content with the
 * header as associated data, signs with Ed25519 and ML-DSA, and bumps the version only on success.
 * applyAndEncode pairs an edit with encode and restores the lists and version if either fails.
 */
package app.vault;

import passkey.DeviceRecipientMatcher;
import app.ui.passkey.ValueSetterOrComparator;
import app.vault.sync.MergeResult;

import app.util.Base64Codec;
import app.codec.VaultCodec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


import auth.crypto.AuthCryptoKt;
import auth.crypto.HybridKem;
import auth.crypto.HybridSignatureVerifier;

import com.velralix.core.format.Recipient;
import com.velralix.core.format.VaultContent;
import com.velralix.core.format.VaultHeader;
import com.velralix.core.model.DeviceRecord;
import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;

import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.kems.MLKEMGenerator;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMParameters;
import org.bouncycastle.crypto.params.MLKEMPublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.crypto.signers.MLDSASigner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Vault {
    public static final KeyEncoder Companion = new KeyEncoder();
    /**
     * Content key that encrypts the body and that each recipient entry wraps. wipe zeroes it in
     * place.
     */
    public final byte[] key;
    /**
     * Version of the last loaded or written file. encode writes version + 1 and stores it only
     * after the bytes are built.
     */
    public long version;
    public ArrayList<Recipient> recipients;
    public final byte[] publicKey;
    public ArrayList<PasskeyEntry> passkeys;
    public ArrayList<Tombstone> tombstones;
    public ArrayList<DeviceRecord> devices;
    public final HybridSignatureVerifier.PrivateKey signingKey;

    public Vault(byte[] key, long version, ArrayList recipients, VaultContent content, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.key = key;
        this.version = version;
        this.recipients = recipients;
        this.publicKey = publicKey;
        // toMutableList gives each field its own list, so edits here do not change the lists held
        // by content.
        this.passkeys = (ArrayList) CollectionsKt.toMutableList(content.entries);
        this.tombstones = (ArrayList) CollectionsKt.toMutableList(content.tombstones);
        this.devices = (ArrayList) CollectionsKt.toMutableList(content.devices);
        String encoded = content.signingPrivateKey;
        Intrinsics.checkNotNullParameter(encoded, "encoded");
        // The key is two Base64 parts joined by a colon, as KeyEncoder.encodeKey writes them. For
        // example, "AAA:BBB" gives two parts, while "AAA" or "A:B:C" throws.
        List split = StringsKt.split(encoded, new String[]{":"}, false, 0);
        if (split.size() != 2) {
            throw new IllegalArgumentException("malformed signing private key");
        }
        byte[] ed25519Key = Base64Codec.decode((String) split.get(0));
        byte[] mlDsaKey = Base64Codec.decode((String) split.get(1));
        this.signingKey = new HybridSignatureVerifier.PrivateKey(ed25519Key, mlDsaKey);
    }

    /**
     * Wraps the content key for one device with a hybrid X25519 plus ML-KEM encapsulation, then
     * replaces the recipient entry and device record for that id. vault.getClass() throws on a
     * null vault before any work is done.
     */
    public static void addDevice(Vault vault, String deviceId, String deviceName, HybridKem.PublicKey devicePublicKey) {
        SecureRandom random = new SecureRandom();
        long currentTimeMillis = System.currentTimeMillis();
        vault.getClass();
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // A fresh ephemeral X25519 key pair is made per call. Its 32-byte public key becomes the
        // start of the ciphertext, which DeviceUnwrapper splits off at offset 32.
        X25519PrivateKeyParameters ephemeralKey = new X25519PrivateKeyParameters(random);
        byte[] ephemeralPublicKey = org.bouncycastle.util.Arrays.clone(ephemeralKey.generatePublicKey().getEncoded());
        byte[] x25519Secret = new byte[32];
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(ephemeralKey);
        byte[] x25519PublicKey = devicePublicKey.x25519PublicKey;
        agreement.calculateAgreement(new X25519PublicKeyParameters(x25519PublicKey), x25519Secret, 0);
        MLKEMGenerator generator = new MLKEMGenerator(random);
        MLKEMParameters parameters = HybridKem.ML_KEM_PARAMS;
        byte[] mlKemPublicKey = devicePublicKey.mlKemPublicKey;
        SecretWithEncapsulation encapsulated = generator.generateEncapsulated(new MLKEMPublicKeyParameters(parameters, mlKemPublicKey));
        byte[] mlKemSecret = encapsulated.getSecret();
        byte[] mlKemCiphertext = encapsulated.getEncapsulation();
        Intrinsics.checkNotNull(ephemeralPublicKey);
        Intrinsics.checkNotNull(mlKemCiphertext);
        // The whole concatenation, not only the ML-KEM part, goes into deriveSharedSecret and into
        // the recipient entry.
        byte[] ciphertext = ArraysKt.plus(ephemeralPublicKey, mlKemCiphertext);
        Intrinsics.checkNotNull(mlKemSecret);
        byte[] sharedSecret = HybridKem.deriveSharedSecret(x25519Secret, mlKemSecret, ciphertext, devicePublicKey);
        // The partial secrets are zeroed once combined. sharedSecret is zeroed in the finally,
        // so that also happens if wrapping or the list updates throw.
        ArraysKt.fill(x25519Secret, (byte) 0, 0, x25519Secret.length);
        ArraysKt.fill(mlKemSecret, (byte) 0, 0, mlKemSecret.length);
        try {
            byte[] nonce = new byte[24];
            random.nextBytes(nonce);
            byte[] key = vault.key;
            byte[] aad = "velralix/recipient/device/v1".getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
            // The content key is sealed under the shared secret with a random 24-byte nonce.
            // DeviceUnwrapper reuses this nonce and the same associated data to reverse the step.
            byte[] wrappedKey = AuthCryptoKt.xChaCha20Poly1305Encrypt(sharedSecret, nonce, key, aad);
            CollectionsKt.removeAll(vault.recipients, new DeviceRecipientMatcher(1, deviceId));
            ArrayList recipients = vault.recipients;
            // The entry stores the X25519 key followed by the ML-KEM key. DeviceUnwrapper compares
            // this value with its own key, and applyMerge compares it with device records.
            String encodedPublicKey = Base64Codec.encode(ArraysKt.plus(x25519PublicKey, mlKemPublicKey));
            String encodedCiphertext = Base64Codec.encode(ciphertext);
            String encodedWrappedKey = Base64Codec.encode(wrappedKey);
            String encodedNonce = Base64Codec.encode(nonce);
            recipients.add(new Recipient.Device(deviceId, deviceName, encodedPublicKey, encodedCiphertext, encodedWrappedKey, encodedNonce));
            // Records with the same deviceId are dropped first, so a re-added device has one
            // record, stamped with the time taken at the start of the call.
            CollectionsKt.removeAll(vault.devices, new DeviceMatcher(deviceId));
            ArrayList devices = vault.devices;
            String recordPublicKey = Base64Codec.encode(ArraysKt.plus(x25519PublicKey, mlKemPublicKey));
            devices.add(new DeviceRecord(deviceId, deviceName, recordPublicKey, currentTimeMillis));
        } finally {
            ArraysKt.fill(sharedSecret, (byte) 0, 0, sharedSecret.length);
        }
    }

    /**
     * Runs action on the vault and encodes the result. If either step throws an Exception, the
     * four lists and the version are reset to copies taken beforehand and the exception is
     * rethrown. The copies are shallow, so they share entry objects with the live lists.
     */
    public static byte[] applyAndEncode(Vault vault, Function1<? super Vault, ?> action) {
        SecureRandom random = new SecureRandom();
        vault.getClass();
        ArrayList passkeysCopy = (ArrayList) CollectionsKt.toMutableList(vault.passkeys);
        ArrayList tombstonesCopy = (ArrayList) CollectionsKt.toMutableList(vault.tombstones);
        ArrayList devicesCopy = (ArrayList) CollectionsKt.toMutableList(vault.devices);
        ArrayList recipientsCopy = (ArrayList) CollectionsKt.toMutableList(vault.recipients);
        long version = vault.version;
        try {
            action.invoke(vault);
            return vault.encode(random);
        } catch (Exception e) {
            vault.passkeys = passkeysCopy;
            vault.tombstones = tombstonesCopy;
            vault.devices = devicesCopy;
            vault.recipients = recipientsCopy;
            vault.version = version;
            throw e;
        }
    }

    public final void addPasskey(PasskeyEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Existing entries matched by ValueSetterOrComparator are removed first. Tombstones with
        // the entry's credentialId are also dropped, so the new entry does not sit beside a
        // tombstone for its credential.
        CollectionsKt.removeAll(passkeys, new ValueSetterOrComparator(1, entry));
        CollectionsKt.removeAll(tombstones, new PasskeyMatcher(entry));
        passkeys.add(entry);
    }

    /**
     * Zeroes the content key and both signing key halves. encode and addDevice read these
     * same arrays.
     */
    public final void wipe() {
        ArraysKt.fill(key, (byte) 0, 0, key.length);
        HybridSignatureVerifier.PrivateKey signingKey = this.signingKey;
        ArraysKt.fill(signingKey.ed25519Key, (byte) 0, 0, signingKey.ed25519Key.length);
        ArraysKt.fill(signingKey.mlDsaKey, (byte) 0, 0, signingKey.mlDsaKey.length);
    }

    /**
     * Returns the first passkey whose credentialId equals the argument, or null if none does.
     */
    public final PasskeyEntry findPasskey(String credentialId) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        ArrayList passkeys = this.passkeys;
        int size = passkeys.size();
        for (int i = 0; i < size; i++) {
            Object candidate = passkeys.get(i);
            if (Intrinsics.areEqual(((PasskeyEntry) candidate).credentialId, credentialId)) {
                return (PasskeyEntry) candidate;
            }
        }
        return null;
    }

    /**
     * Takes the passkeys, tombstones and devices of a merge with remote. A Device recipient of remote
     * whose key is the merged record's, and which this vault lacks, replaces this vault's recipient
     * for that device, so the device can still open the file. The version rises to the remote one,
     * so the next encode writes a version above both copies. Returns whether this vault changed.
     */
    public final boolean applyMerge(MergeResult result, Vault remote) {
        // Comparing as sets ignores order and duplicates. For example, local [A, B] against merged
        // [B, A] counts as unchanged, while a merged list that adds C marks the vault modified.
        boolean modified = !new HashSet<>(passkeys).equals(new HashSet<>(result.passkeys))
                || !new HashSet<>(tombstones).equals(new HashSet<>(result.tombstones))
                || !new HashSet<>(devices).equals(new HashSet<>(result.devices));
        passkeys = new ArrayList<>(result.passkeys);
        tombstones = new ArrayList<>(result.tombstones);
        devices = new ArrayList<>(result.devices);
        // For example, a device re-added on the remote copy with a new key pair has the new key in
        // its merged record while local still holds the old entry, so the remote entry replaces
        // the old one.
        for (Recipient recipient : remote.recipients) {
            if (recipient instanceof Recipient.Device device
                    && devices.stream().anyMatch(d -> d.deviceId.equals(device.deviceId) && d.kemPublicKey.equals(device.kemPublicKey))
                    && recipients.stream().noneMatch(r -> r instanceof Recipient.Device own && own.deviceId.equals(device.deviceId) && own.kemPublicKey.equals(device.kemPublicKey))) {
                CollectionsKt.removeAll(recipients, new DeviceRecipientMatcher(1, device.deviceId));
                recipients.add(device);
                modified = true;
            }
        }
        // For example, local version 5 and remote 7 give 7, so the next encode writes 8.
        version = Math.max(version, remote.version);
        return modified;
    }

    /**
     * Builds the file as magic, header length, header JSON, content length, encrypted content,
     * signature length and signature. The header bytes serve both as associated data for the
     * content and as part of the signed data.
     */
    public final byte[] encode(SecureRandom random) {
        try {
            long version = this.version;
            // Refuses to go past Long.MAX_VALUE, where version + 1 would wrap to a negative
            // number.
            if (version >= Long.MAX_VALUE) {
                throw new IllegalStateException("vault version counter exhausted");
            }
            long nextVersion = version + 1L;
            // The snapshots fix what this encode writes. The header carries the new version, a
            // fresh nonce, the public key and the recipients.
            List passkeySnapshot = CollectionsKt.toList(passkeys);
            List tombstoneSnapshot = CollectionsKt.toList(tombstones);
            List deviceSnapshot = CollectionsKt.toList(devices);
            HybridSignatureVerifier.PrivateKey signingKey = this.signingKey;
            String encodedSigningKey = KeyEncoder.encodeKey(signingKey);
            VaultContent content = new VaultContent(encodedSigningKey, passkeySnapshot, tombstoneSnapshot, deviceSnapshot);
            byte[] nonce = new byte[24];
            random.nextBytes(nonce);
            String encodedNonce = Base64Codec.encode(nonce);
            String encodedPublicKey = Base64Codec.encode(publicKey);
            List recipientSnapshot = CollectionsKt.toList(recipients);
            VaultHeader header = new VaultHeader(nextVersion, encodedNonce, encodedPublicKey, recipientSnapshot);
            kotlinx.serialization.json.Json json = FormatCheck.json;
            String headerJson = json.encodeToString(VaultHeader.Companion.serializer(), header);
            String contentJson = json.encodeToString(VaultContent.Companion.serializer(), content);
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] plaintext = contentJson.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plaintext, "getBytes(...)");
            byte[] magic;
            byte[] encryptedContent;
            try {
                byte[] key = this.key;
                // The associated data is magic, header length and header bytes, which binds the
                // encrypted content to this exact header.
                ByteArrayOutputStream aadStream = new ByteArrayOutputStream();
                byte[] headerBytes = headerJson.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
                magic = VaultCodec.MAGIC;
                aadStream.write(magic);
                VaultCodec.writeLength(headerBytes.length, aadStream);
                aadStream.write(headerBytes);
                byte[] aad = aadStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(aad, "toByteArray(...)");
                encryptedContent = AuthCryptoKt.xChaCha20Poly1305Encrypt(key, nonce, plaintext, aad);
            } finally {
                // The plaintext JSON is zeroed whether or not encryption succeeds.
                ArraysKt.fill(plaintext, (byte) 0, 0, plaintext.length);
            }
            // The signed data repeats that prefix and appends the content length and ciphertext,
            // so the signature covers every byte before the signature field.
            ByteArrayOutputStream signedStream = new ByteArrayOutputStream();
            byte[] headerBytes = headerJson.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
            signedStream.write(magic);
            VaultCodec.writeLength(headerBytes.length, signedStream);
            signedStream.write(headerBytes);
            VaultCodec.writeLength(encryptedContent.length, signedStream);
            signedStream.write(encryptedContent);
            byte[] signedData = signedStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(signedData, "toByteArray(...)");
            Ed25519Signer ed25519Signer = new Ed25519Signer();
            byte[] ed25519Key = signingKey.ed25519Key;
            Ed25519PrivateKeyParameters ed25519PrivateKey = new Ed25519PrivateKeyParameters(ed25519Key);
            if ((Object) ed25519PrivateKey instanceof CryptoServicePurpose) {
                throw new IllegalArgumentException("params should not be CryptoServicePurpose");
            }
            ed25519Signer.init(true, ed25519PrivateKey);
            ed25519Signer.reset();
            ed25519Signer.update(signedData, 0, signedData.length);
            byte[] ed25519Signature = ed25519Signer.generateSignature();
            MLDSASigner mlDsaSigner = new MLDSASigner();
            MLDSAParameters parameters = HybridSignatureVerifier.mlDsaParameters;
            byte[] mlDsaKey = signingKey.mlDsaKey;
            mlDsaSigner.init(true, new MLDSAPrivateKeyParameters(parameters, mlDsaKey));
            mlDsaSigner.update(signedData, 0, signedData.length);
            byte[] mlDsaSignature = mlDsaSigner.generateSignature();
            Intrinsics.checkNotNull(mlDsaSignature);
            // Ed25519 signatures are 64 bytes, so in the joined signature the ML-DSA part starts
            // at offset 64.
            byte[] signature = ArraysKt.plus(ed25519Signature, mlDsaSignature);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] outputHeaderBytes = headerJson.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(outputHeaderBytes, "getBytes(...)");
            // Each part has its own limit: header 1048576, content 67108864 and signature 65536
            // bytes. For example, a 2 MiB header fails even in a small vault. The reported size is
            // the magic plus 12 plus the three parts.
            if (outputHeaderBytes.length > 1048576 || encryptedContent.length > 67108864 || signature.length > 65536) {
                String message = "vault of " + (magic.length + 12L + outputHeaderBytes.length + encryptedContent.length + signature.length)
                        + " bytes exceeds the 68222996-byte format limit";
                throw new VaultCodec.SizeLimitException(message);
            }
            output.write(magic);
            VaultCodec.writeLength(outputHeaderBytes.length, output);
            output.write(outputHeaderBytes);
            VaultCodec.writeLength(encryptedContent.length, output);
            output.write(encryptedContent);
            VaultCodec.writeLength(signature.length, output);
            output.write(signature);
            byte[] encoded = output.toByteArray();
            Intrinsics.checkNotNullExpressionValue(encoded, "toByteArray(...)");
            // The version advances only here, after every step has succeeded. A failed encode
            // therefore leaves it unchanged and can be retried with the same number.
            this.version = nextVersion;
            return encoded;
        } catch (Throwable throwable) {
            // The same throwable is rethrown, so checked exceptions such as IOException from
            // ByteArrayOutputStream.write pass through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Writes the signing key as Base64 Ed25519 key, a colon, then Base64 ML-DSA key. The Vault
     * constructor splits on that colon, so the encoded key round-trips through encode and load.
     */
    public static final class KeyEncoder {
        public static String encodeKey(HybridSignatureVerifier.PrivateKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return Base64Codec.encode(key.ed25519Key) + ":" + Base64Codec.encode(key.mlDsaKey);
        }
    }
}
