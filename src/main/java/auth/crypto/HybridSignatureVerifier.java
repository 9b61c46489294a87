/*
 * Checks a combined signature that passes only when both an Ed25519 signature and an ML-DSA-65
 * signature over the same message verify against a paired public key. PublicKey and PrivateKey
 * reject wrong component sizes in their constructors. verify splits the signature at a fixed
 * offset, runs both checks, then combines the results.
 */
package auth.crypto;

import kotlin.collections.ArraysKt;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.crypto.signers.MLDSASigner;

public final class HybridSignatureVerifier {

    public static final MLDSAParameters mlDsaParameters = MLDSAParameters.ml_dsa_65;

    /**
     * Stores the arrays as passed and accepts a 32-byte Ed25519 key and an ML-DSA key of either 32
     * bytes or 64 * 63 = 4032 bytes.
     */
    public static final class PrivateKey {
        public final byte[] ed25519Key;
        public final byte[] mlDsaKey;

        public PrivateKey(byte[] ed25519Key, byte[] mlDsaKey) {
            this.ed25519Key = ed25519Key;
            this.mlDsaKey = mlDsaKey;

            if (ed25519Key.length != 32) throw new IllegalArgumentException("bad Ed25519 private key size " + ed25519Key.length);

            if (mlDsaKey.length != 32 && mlDsaKey.length != 64 * 63) throw new IllegalArgumentException("bad ML-DSA private key size " + mlDsaKey.length);
        }
    }

    public static final class PublicKey {
        public static final Companion Companion = new Companion();

        public final byte[] ed25519Key;
        public final byte[] mlDsaKey;

        public PublicKey(byte[] ed25519Key, byte[] mlDsaKey) {
            this.ed25519Key = ed25519Key;
            this.mlDsaKey = mlDsaKey;

            if (ed25519Key.length != 32) throw new IllegalArgumentException("bad Ed25519 public key size " + ed25519Key.length);
            // 1952 bytes is the ML-DSA-65 public key size, matching mlDsaParameters.
            if (mlDsaKey.length != 1952) throw new IllegalArgumentException("bad ML-DSA-65 public key size " + mlDsaKey.length);
        }

        public static final class Companion {}
    }

    public static boolean verify(PublicKey pub, byte[] message, byte[] signature) {
        // 3373 is 64 bytes of Ed25519 signature followed by 3309 bytes of ML-DSA-65 signature. Any
        // other length fails without running either check.
        if (signature.length != 3373) return false;
        var ed25519sig = ArraysKt.copyOfRange(signature, 0, 64);
        var mldsa65sig = ArraysKt.copyOfRange(signature, 64, signature.length);

        // Ed25519 check through the signer's message buffer
        var ed25519valid = false;
        // An IllegalArgumentException from a check leaves that half false instead of propagating,
        // so malformed keys or signatures yield false.
        try {
            var ed25519Signer = new Ed25519Signer();
            var publicKeyParams = new Ed25519PublicKeyParameters(pub.ed25519Key, 0);
            if ((Object) publicKeyParams instanceof CryptoServicePurpose) {
                throw new IllegalArgumentException("params should not be CryptoServicePurpose");
            }
            ed25519Signer.init(false, publicKeyParams);
            ed25519Signer.reset();
            ed25519Signer.update(message, 0, message.length);

            ed25519valid = ed25519Signer.verifySignature(ed25519sig);
        } catch (IllegalArgumentException ignored) {
        }

        // avoid short circuiting
        var mldsa65valid = false;
        try {
            var signer = new MLDSASigner();
            signer.init(false, new MLDSAPublicKeyParameters(mlDsaParameters, pub.mlDsaKey));
            signer.update(message, 0, message.length);
            mldsa65valid = signer.verifySignature(mldsa65sig);
        } catch (IllegalArgumentException ignored) {
        }

        return ed25519valid && mldsa65valid;
    }
}
