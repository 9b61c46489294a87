/*
 * Holds key material for a hybrid of X25519 and ML-KEM-768 and turns the two shared secrets into
 * one 32-byte key. PublicKey and PrivateKey check their byte lengths on construction, and
 * PrivateKeyCompanion.decode splits one encoded private key into its two parts. deriveSharedSecret
 * runs HKDF-SHA256 over both secrets and binds the recipient's public key into the info.
 */
package auth.crypto;

import kotlin.collections.ArraysKt;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.MLKEMParameters;

public final class HybridKem {
    public static final MLKEMParameters ML_KEM_PARAMS = MLKEMParameters.ml_kem_768;

    public static final class KeyPair {
        public final PublicKey publicKey;
        public final PrivateKey privateKey;

        public KeyPair(PublicKey publicKey, PrivateKey privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }
    }

    public static final class PublicKey {
        public static final PublicKeyCompanion Companion = new PublicKeyCompanion();
        public final byte[] x25519PublicKey;
        public final byte[] mlKemPublicKey;

        public PublicKey(byte[] x25519PublicKey, byte[] mlKemPublicKey) {
            this.x25519PublicKey = x25519PublicKey;
            this.mlKemPublicKey = mlKemPublicKey;
            if (x25519PublicKey.length != 32) {
                throw new IllegalArgumentException(("bad X25519 public key size " + x25519PublicKey.length).toString());
            }
            // 1184 bytes is the ML-KEM-768 encapsulation key size.
            if (mlKemPublicKey.length != 1184) {
                throw new IllegalArgumentException(("bad ML-KEM-768 public key size " + mlKemPublicKey.length).toString());
            }
        }

        public static final class PublicKeyCompanion {
        }
    }

    public static final class PrivateKey {
        public static final PrivateKeyCompanion Companion = new PrivateKeyCompanion();
        public final byte[] x25519PrivateKey;
        public final byte[] mlKemPrivateKey;

        public PrivateKey(byte[] x25519PrivateKey, byte[] mlKemPrivateKey) {
            this.x25519PrivateKey = x25519PrivateKey;
            this.mlKemPrivateKey = mlKemPrivateKey;
            if (x25519PrivateKey.length != 32) {
                throw new IllegalArgumentException(("bad X25519 private key size " + x25519PrivateKey.length).toString());
            }
            // Accepts either the 64-byte seed form or the 2400-byte expanded ML-KEM-768
            // decapsulation key.
            if (mlKemPrivateKey.length != 64 && mlKemPrivateKey.length != 2400) {
                throw new IllegalArgumentException(("bad ML-KEM private key size " + mlKemPrivateKey.length).toString());
            }
        }

        public static final class PrivateKeyCompanion {
            // Layout: one length byte (32), the X25519 key, then the ML-KEM key.
            public static PrivateKey decode(byte[] encoded) {
                // 97 is 1 + 32 + 64 and 2433 is 1 + 32 + 2400, one total for each accepted ML-KEM
                // form.
                if (encoded.length != 97 && encoded.length != 2433) {
                    throw new IllegalArgumentException(("bad hybrid private key size " + encoded.length).toString());
                }
                // The length byte is read unsigned and must be 32. The X25519 key is then bytes 1
                // to 32 and the ML-KEM key is everything from byte 33 on, both copied so the keys
                // share no array with the input.
                int x25519Size = encoded[0] & 255;
                if (x25519Size == 32) {
                    int mlKemStart = x25519Size + 1;
                    return new PrivateKey(ArraysKt.copyOfRange(encoded, 1, mlKemStart), ArraysKt.copyOfRange(encoded, mlKemStart, encoded.length));
                }
                throw new IllegalArgumentException(("bad encoded X25519 private key size " + x25519Size).toString());
            }
        }
    }

    public static byte[] deriveSharedSecret(byte[] x25519Secret, byte[] mlKemSecret, byte[] context, PublicKey publicKey) {
        // The input key material is the X25519 secret followed by the ML-KEM secret; swapping the
        // order gives a different key.
        byte[] inputKeyMaterial = ArraysKt.plus(x25519Secret, mlKemSecret);
        // The info is a fixed label, then the caller's context, then both public key parts in that
        // order, which ties the output to this recipient key and context.
        byte[] info = ArraysKt.plus(ArraysKt.plus("velralix/kem/x25519+ml-kem-768/v1".getBytes(kotlin.text.Charsets.UTF_8), context), ArraysKt.plus(publicKey.x25519PublicKey, publicKey.mlKemPublicKey));
        HKDFBytesGenerator kdf = new HKDFBytesGenerator(new SHA256Digest());
        kdf.init(new HKDFParameters(inputKeyMaterial, null, info));
        byte[] derived = new byte[32];
        kdf.generateBytes(derived, 0, 32);
        // Only the concatenated copy is zeroed; the caller's secret arrays stay as passed.
        ArraysKt.fill(inputKeyMaterial, (byte) 0, 0, inputKeyMaterial.length);
        return derived;
    }
}
