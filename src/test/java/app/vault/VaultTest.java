/*
 * Tests Vault and VaultReader. A vault is sealed to bytes and opened with a passphrase, with a
 * device key pair, or with an already known raw key. Wrong keys, flipped bytes and oversized parts
 * are refused. The file also supplies the helpers other tests use to build vaults, device keys and
 * passkey entries. newVault assembles a vault by hand: a random content key, Ed25519 and ML-DSA-65
 * signing keys with their public halves joined, and the content key wrapped with
 * XChaCha20-Poly1305 under an Argon2 hash of the passphrase.
 */
package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.codec.VaultCodec;
import app.util.Base64Codec;
import auth.crypto.Argon2;
import auth.crypto.AuthCryptoKt;
import auth.crypto.HybridKem;
import auth.crypto.HybridSignatureVerifier;
import com.velralix.core.format.KdfParams;
import com.velralix.core.format.Recipient;
import com.velralix.core.format.VaultContent;
import com.velralix.core.model.DeviceRecord;
import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.MLKEMKeyPairGenerator;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMKeyGenerationParameters;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMPublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.junit.Test;

public class VaultTest {
    /**
     * Static so that the static helpers can share it.
     */
    static final SecureRandom random = new SecureRandom();
    static final char[] PASSPHRASE = "correct horse battery".toCharArray();

    /** A new vault with a passphrase recipient, as create makes one, at the lowest Argon2 cost the code accepts. */
    public static Vault newVault() {
        // The 32-byte content key, which is also what ByteCopier is handed later.
        byte[] key = bytes(32);
        Ed25519PrivateKeyParameters ed25519 = new Ed25519PrivateKeyParameters(random);
        byte[] mlDsaSeed = bytes(32);
        // The public key is the encoded Ed25519 public key followed by the ML-DSA-65 public key
        // derived from the seed.
        byte[] publicKey = kotlin.collections.ArraysKt.plus(ed25519.generatePublicKey().getEncoded(),
                new MLDSAPrivateKeyParameters(MLDSAParameters.ml_dsa_65, mlDsaSeed).getPublicKeyParameters().getEncoded());
        byte[] salt = bytes(16);
        byte[] nonce = bytes(24);
        // The Argon2 hash of the passphrase, over a random salt, encrypts the content key under a
        // 24-byte nonce.
        byte[] wrappedKey = AuthCryptoKt.xChaCha20Poly1305Encrypt(Argon2.hash(PASSPHRASE, salt, new Argon2.Params(8192, 1, 1)), nonce, key,
                "velralix/recipient/passphrase/v1".getBytes(StandardCharsets.UTF_8));
        // The recipient stores the same cost and the salt, with the wrapped key and the nonce in
        // Base64, so that an opener can repeat the hash.
        Recipient passphrase = new Recipient.Passphrase(new KdfParams(8192, 1, 1, Base64Codec.encode(salt)), Base64Codec.encode(wrappedKey), Base64Codec.encode(nonce));
        // The private signing key is kept as an encoded string inside the content.
        String signingKey = Vault.KeyEncoder.encodeKey(new HybridSignatureVerifier.PrivateKey(ed25519.getEncoded(), mlDsaSeed));
        // Version 0, the one recipient, and empty lists for the rest of the content.
        return new Vault(key, 0, new ArrayList<>(List.of(passphrase)), new VaultContent(signingKey, List.of(), List.of(), List.of()), publicKey);
    }

    public static HybridKem.KeyPair deviceKeys() {
        // Pairs an X25519 key with an ML-KEM key at HybridKem's parameters, public halves together
        // and private halves together.
        X25519PrivateKeyParameters x25519 = new X25519PrivateKeyParameters(random);
        MLKEMKeyPairGenerator generator = new MLKEMKeyPairGenerator();
        generator.init(new MLKEMKeyGenerationParameters(random, HybridKem.ML_KEM_PARAMS));
        AsymmetricCipherKeyPair mlKem = generator.generateKeyPair();
        return new HybridKem.KeyPair(
                new HybridKem.PublicKey(x25519.generatePublicKey().getEncoded(), ((MLKEMPublicKeyParameters) mlKem.getPublic()).getEncoded()),
                new HybridKem.PrivateKey(x25519.getEncoded(), ((MLKEMPrivateKeyParameters) mlKem.getPrivate()).getEncoded()));
    }

    public static PasskeyEntry entry(String credentialId, long counter, long updatedAt) {
        // Only the credential id, the counter and the update time vary. The other fields are
        // fixed.
        return new PasskeyEntry(credentialId, "example.com", "alice", "Alice", -7, counter, updatedAt);
    }

    static byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    static byte[] changed(byte[] file, int index) {
        // Works on a copy, so the original file stays intact for the next flip.
        byte[] copy = file.clone();
        copy[index] ^= 1;
        return copy;
    }

    @Test
    public void sealsAndOpensWithThePassphrase() {
        Vault vault = newVault();
        vault.addPasskey(entry("cred-1", 3, 100));
        vault.addPasskey(entry("cred-2", 0, 200));
        // Tombstones and devices go straight into the lists, and both must survive the round trip.
        vault.tombstones.add(new Tombstone("cred-0", 50));
        vault.devices.add(new DeviceRecord("phone", "Phone", "AAAA", 10));

        Vault opened = new VaultReader(vault.encode(random)).open(new PassphraseUnwrapper(PASSPHRASE));

        // Encoding took the source vault from 0 to 1, and the opened copy carries the same
        // version.
        assertEquals(1, vault.version);
        assertEquals(1, opened.version);
        assertArrayEquals(vault.key, opened.key);
        assertArrayEquals(vault.publicKey, opened.publicKey);
        assertEquals(vault.recipients, opened.recipients);
        assertEquals(vault.passkeys, opened.passkeys);
        assertEquals(vault.tombstones, opened.tombstones);
        assertEquals(vault.devices, opened.devices);
        // Signing keys are compared through their encoded strings.
        assertEquals(Vault.KeyEncoder.encodeKey(vault.signingKey), Vault.KeyEncoder.encodeKey(opened.signingKey));
    }

    @Test
    public void refusesAWrongPassphraseAndChangedBytes() {
        byte[] file = newVault().encode(random);
        // A wrong passphrase gives null, while tampering throws.
        assertNull(new VaultReader(file).open(new PassphraseUnwrapper("wrong".toCharArray())));

        // Reading the file as Latin-1 maps each byte to one char, so string indexes equal byte
        // indexes. Adding 16, the length of the quoted key, its colon and the opening quote, lands
        // on the first nonce character.
        int nonceAt = new String(file, StandardCharsets.ISO_8859_1).indexOf("\"contentNonce\":\"") + 16;
        // Skips the first 8 bytes, a 4-byte big-endian header length read at offset 8, the header
        // itself, and 4 more bytes. A 500-byte header, for example, puts the first content byte at
        // 516.
        int contentAt = 8 + 4 + ByteBuffer.wrap(file, 8, 4).getInt() + 4;
        for (int index : new int[]{nonceAt, contentAt, file.length - 1}) {
            // A flipped low bit keeps a Base64 letter a Base64 letter, so only the signature can catch it.
            VaultReader reader = new VaultReader(changed(file, index));
            assertThrows(SecurityException.class, () -> reader.open(new PassphraseUnwrapper(PASSPHRASE)));
        }
        // A flipped byte 0 spoils the file's start, and the reader refuses it when it is built,
        // before any key is tried.
        assertThrows(VaultCodec.VaultEncodingException.class, () -> new VaultReader(changed(file, 0)));
    }

    @Test
    public void refusesPartsOverTheSizeLimits() {
        ByteArrayOutputStream oversized = new ByteArrayOutputStream();
        // A file that only announces a header of 1048577 bytes, one past 1 MiB, is refused on that
        // length alone.
        oversized.writeBytes(VaultCodec.MAGIC);
        VaultCodec.writeLength(1048577, oversized);
        assertThrows(VaultCodec.SizeLimitException.class, () -> new VaultReader(oversized.toByteArray()));
        // A file of 68222997 bytes is refused on its total length.
        assertThrows(VaultCodec.SizeLimitException.class, () -> new VaultReader(new byte[68222997]));
    }

    @Test
    public void deviceRecipientOpensWithItsOwnKeyOnly() {
        Vault vault = newVault();
        HybridKem.KeyPair phone = deviceKeys();
        HybridKem.KeyPair laptop = deviceKeys();
        // Enrolls only the phone's public key.
        Vault.addDevice(vault, "phone", "Phone", phone.publicKey);
        VaultReader reader = new VaultReader(vault.encode(random));

        Vault opened = reader.open(new DeviceUnwrapper(phone.publicKey, phone.privateKey, "phone"));
        assertArrayEquals(vault.key, opened.key);
        assertEquals("phone", opened.devices.get(0).deviceId);
        // The laptop's keys fail both under the phone's id and under their own, and each failure
        // gives null.
        assertNull(reader.open(new DeviceUnwrapper(laptop.publicKey, laptop.privateKey, "phone")));
        assertNull(reader.open(new DeviceUnwrapper(laptop.publicKey, laptop.privateKey, "laptop")));
        // The path of the merge and of the biometric unlock: the key is already known.
        assertArrayEquals(vault.key, reader.open(new ByteCopier(vault.key)).key);
    }

    @Test
    public void addReplacesFindsAndApplyAndEncodeRollsBack() {
        Vault vault = newVault();
        vault.tombstones.add(new Tombstone("cred-1", 5));
        // Adding cred-1 removes its tombstone. Adding the same id again replaces the entry instead
        // of appending one.
        vault.addPasskey(entry("cred-1", 1, 10));
        vault.addPasskey(entry("cred-1", 2, 20));
        assertEquals(List.of(entry("cred-1", 2, 20)), vault.passkeys);
        assertTrue(vault.tombstones.isEmpty());
        assertEquals(2, vault.findPasskey("cred-1").counter);
        assertNull(vault.findPasskey("cred-2"));

        // applyAndEncode runs the change and returns the encoded file. The Kotlin function type
        // needs a return value, here null.
        byte[] file = Vault.applyAndEncode(vault, v -> {
            ((Vault) v).addPasskey(entry("cred-2", 0, 30));
            return null;
        });
        assertEquals(2, new VaultReader(file).open(new ByteCopier(vault.key)).passkeys.size());

        // A header over 1 MiB makes encode throw: the added passkey and recipient are taken back.
        String label = "x".repeat(1048576);
        assertThrows(VaultCodec.SizeLimitException.class, () -> Vault.applyAndEncode(vault, v -> {
            ((Vault) v).addPasskey(entry("cred-3", 0, 40));
            ((Vault) v).recipients.add(new Recipient.Device("big", label, "", "", "", ""));
            return null;
        }));
        // Both lists and the version are back as they were: 2 passkeys, 1 recipient, and version 1
        // from the earlier successful encode.
        assertEquals(2, vault.passkeys.size());
        assertEquals(1, vault.recipients.size());
        assertEquals(1, vault.version);
    }
}
