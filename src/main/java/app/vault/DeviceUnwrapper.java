/*
 * Recovers the vault content key for one device from the header by undoing what Vault.addDevice
 * writes. It finds the Device recipient with this device's id and checks that the recorded public
 * key is this device's. It then repeats the hybrid key agreement with the device's private keys
 * and decrypts the wrapped key. A null result means there is no usable entry for this device,
 * while malformed fields or a failed decryption throw.
 */
package app.vault;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

import auth.crypto.AuthCryptoKt;
import auth.crypto.HybridKem;

import com.velralix.core.format.Recipient;
import com.velralix.core.format.VaultHeader;

import java.util.ArrayList;
import java.util.Arrays;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.kems.MLKEMExtractor;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUnwrapper implements Function2 {
    public final HybridKem.PublicKey publicKey;
    public final HybridKem.PrivateKey privateKey;
    public final String deviceId;

    public DeviceUnwrapper(HybridKem.PublicKey publicKey, HybridKem.PrivateKey privateKey, String deviceId) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object headerValue, Object bodyValue) {
        VaultHeader header = (VaultHeader) headerValue;
        byte[] body = (byte[]) bodyValue;
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(body, "<unused var>");
        Iterable recipients = header.recipients;
        ArrayList deviceRecipients = new ArrayList<>();
        for (Object recipient : recipients) {
            if (recipient instanceof Recipient.Device) {
                deviceRecipients.add(recipient);
            }
        }
        // Linear search for the first Device recipient whose deviceId equals ours. When the list
        // runs out, the do-while leaves match null; for example, size 0 gives null at once.
        int size = deviceRecipients.size();
        int i = 0;
        Object match;
        do {
            if (i >= size) {
                match = null;
                break;
            }
            match = deviceRecipients.get(i);
            i++;
        } while (!Intrinsics.areEqual(((Recipient.Device) match).deviceId, deviceId));
        Recipient.Device device = (Recipient.Device) match;
        if (device != null) {
            FormatCheck formatCheck = FormatCheck.INSTANCE;
            byte[] storedKey = FormatCheck.requireBytes(formatCheck, "device public key", device.kemPublicKey, 1216, 24);
            HybridKem.PublicKey publicKey = this.publicKey;
            // The stored key must be the X25519 public key followed by the ML-KEM public key, the
            // same concatenation addDevice encodes. An entry made for another key pair under this
            // id returns null instead of attempting decryption.
            if (Arrays.equals(storedKey, ArraysKt.plus(publicKey.x25519PublicKey, publicKey.mlKemPublicKey))) {
                byte[] ciphertext = FormatCheck.requireBytes(formatCheck, "device KEM ciphertext", device.kemCiphertext, 1120, 24);
                byte[] nonce = FormatCheck.requireBytes(formatCheck, "device wrap nonce", device.wrapNonce, 24, 24);
                byte[] wrappedKey = FormatCheck.requireBytes(formatCheck, "device wrapped key", device.wrappedKey, 48, 24);
                // The split below needs exactly 1120 bytes: the first 32 are the ephemeral X25519
                // public key and the remaining 1088 are the ML-KEM ciphertext, the layout
                // addDevice builds.
                if (ciphertext.length != 1120) {
                    String message = "bad hybrid ciphertext size " + ciphertext.length;
                    throw new IllegalArgumentException(message.toString());
                }
                byte[] x25519Ciphertext = ArraysKt.copyOfRange(ciphertext, 0, 32);
                byte[] mlKemCiphertext = ArraysKt.copyOfRange(ciphertext, 32, ciphertext.length);
                byte[] x25519Secret = new byte[32];
                X25519Agreement agreement = new X25519Agreement();
                HybridKem.PrivateKey privateKey = this.privateKey;
                agreement.init(new X25519PrivateKeyParameters(privateKey.x25519PrivateKey));
                agreement.calculateAgreement(new X25519PublicKeyParameters(x25519Ciphertext), x25519Secret, 0);
                byte[] mlKemSecret = new MLKEMExtractor(new MLKEMPrivateKeyParameters(HybridKem.ML_KEM_PARAMS, privateKey.mlKemPrivateKey)).extractSecret(mlKemCiphertext);
                Intrinsics.checkNotNull(mlKemSecret);
                // Both partial secrets, the whole ciphertext and this device's public key go into
                // the derivation. These are the inputs addDevice uses, so both sides reach the
                // same shared secret.
                byte[] sharedSecret = HybridKem.deriveSharedSecret(x25519Secret, mlKemSecret, ciphertext, publicKey);
                ArraysKt.fill(x25519Secret, (byte) 0, 0, x25519Secret.length);
                ArraysKt.fill(mlKemSecret, (byte) 0, 0, mlKemSecret.length);
                try {
                    // This associated data must match the string addDevice encrypts with, or
                    // authentication fails. The shared secret is zeroed in the finally even when
                    // decryption throws.
                    byte[] aad = "velralix/recipient/device/v1".getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
                    return AuthCryptoKt.xChaCha20Poly1305Decrypt(sharedSecret, nonce, wrappedKey, aad);
                } finally {
                    ArraysKt.fill(sharedSecret, (byte) 0, 0, sharedSecret.length);
                }
            }
        }
        // Reached when no Device recipient carries this id, or when its stored key is not this
        // device's.
        return null;
    }
}
