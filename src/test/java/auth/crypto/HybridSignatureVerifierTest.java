/*
 * Signs one message once for the class with a fresh Ed25519 key and an ML-DSA-65 key from
 * BouncyCastle, keeping the public keys and the joined signature in static fields. The tests then
 * check that HybridSignatureVerifier.verify accepts that pair. They also check that it rejects a
 * signature one byte short or long, a bit flipped in either half, or another message.
 */
package auth.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.MLDSAKeyPairGenerator;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.MLDSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.MLDSAPublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.crypto.signers.MLDSASigner;
import org.bouncycastle.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class HybridSignatureVerifierTest {
    private static final byte[] MESSAGE = "magic, header and content".getBytes(StandardCharsets.US_ASCII);
    private static HybridSignatureVerifier.PublicKey publicKey;
    private static byte[] signature;

    // Signs as the vault does: the Ed25519 signature, then the ML-DSA-65 one, with BouncyCastle keys.
    @BeforeClass
    public static void sign() throws Exception {
        SecureRandom random = new SecureRandom();
        Ed25519PrivateKeyParameters ed25519 = new Ed25519PrivateKeyParameters(random);
        MLDSAKeyPairGenerator generator = new MLDSAKeyPairGenerator();
        // Uses the verifier's own ML-DSA parameters so the key pair has the sizes the verifier
        // expects.
        generator.init(new MLDSAKeyGenerationParameters(random, HybridSignatureVerifier.mlDsaParameters));
        AsymmetricCipherKeyPair mlDsa = generator.generateKeyPair();
        publicKey = new HybridSignatureVerifier.PublicKey(ed25519.generatePublicKey().getEncoded(),
                ((MLDSAPublicKeyParameters) mlDsa.getPublic()).getEncoded());

        Ed25519Signer ed25519Signer = new Ed25519Signer();
        ed25519Signer.init(true, ed25519);
        ed25519Signer.update(MESSAGE, 0, MESSAGE.length);
        MLDSASigner mlDsaSigner = new MLDSASigner();
        mlDsaSigner.init(true, mlDsa.getPrivate());
        mlDsaSigner.update(MESSAGE, 0, MESSAGE.length);
        // The 64-byte Ed25519 signature comes first and the ML-DSA one follows, the order verify
        // accepts.
        signature = Arrays.concatenate(ed25519Signer.generateSignature(), mlDsaSigner.generateSignature());
    }

    @Test
    public void verifiesAnEd25519AndMlDsa65Signature() {
        assertTrue(HybridSignatureVerifier.verify(publicKey, MESSAGE, signature));
    }

    @Test
    public void refusesOtherLengthsDamagedHalvesAndOtherMessages() {
        // A signature one byte short, and on the next line one byte long, is refused.
        assertFalse(HybridSignatureVerifier.verify(publicKey, MESSAGE, Arrays.copyOf(signature, 3372)));
        assertFalse(HybridSignatureVerifier.verify(publicKey, MESSAGE, Arrays.append(signature, (byte) 0)));
        // Offset 10 falls in the Ed25519 half and 64 + 10 in the ML-DSA half, so one flipped bit
        // in either half fails the whole check.
        for (int damaged : new int[]{10, 64 + 10}) {
            byte[] copy = signature.clone();
            copy[damaged] ^= 1;
            assertFalse(HybridSignatureVerifier.verify(publicKey, MESSAGE, copy));
        }
        // The unchanged signature fails over any other message.
        assertFalse(HybridSignatureVerifier.verify(publicKey, "another message".getBytes(StandardCharsets.US_ASCII), signature));
    }
}
