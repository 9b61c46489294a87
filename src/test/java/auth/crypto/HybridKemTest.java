/*
 * Runs both sides of a hybrid exchange with BouncyCastle's X25519 and ML-KEM-768 primitives and
 * checks that HybridKem.deriveSharedSecret turns each side's pair of secrets into the same 32
 * bytes. The sender uses an ephemeral X25519 key and an encapsulation against the recipient's
 * public key. The recipient decodes its private key, agrees with the ephemeral key and extracts
 * the ML-KEM secret, and both sides pass the same context and public key. A fixed vector pins the
 * HKDF output, and the last test checks the sizes the key classes accept.
 */
package auth.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.generators.MLKEMKeyPairGenerator;
import org.bouncycastle.crypto.kems.MLKEMExtractor;
import org.bouncycastle.crypto.kems.MLKEMGenerator;
import org.bouncycastle.crypto.params.MLKEMKeyGenerationParameters;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMPublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class HybridKemTest {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Gives the raw 32-byte X25519 shared secret of a private key and an encoded public key.
     */
    private static byte[] agree(X25519PrivateKeyParameters privateKey, byte[] publicKey) {
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(privateKey);
        byte[] secret = new byte[32];
        agreement.calculateAgreement(new X25519PublicKeyParameters(publicKey), secret, 0);
        return secret;
    }

    @Test
    public void bothSidesOfAnX25519AndMlKem768ExchangeDeriveOneSecret() {
        // The recipient's key pair, its private key in the encoded form 32 || X25519 || ML-KEM seed.
        X25519PrivateKeyParameters x25519 = new X25519PrivateKeyParameters(RANDOM);
        MLKEMKeyPairGenerator generator = new MLKEMKeyPairGenerator();
        generator.init(new MLKEMKeyGenerationParameters(RANDOM, HybridKem.ML_KEM_PARAMS));
        AsymmetricCipherKeyPair mlKem = generator.generateKeyPair();
        HybridKem.PublicKey publicKey = new HybridKem.PublicKey(x25519.generatePublicKey().getEncoded(),
                ((MLKEMPublicKeyParameters) mlKem.getPublic()).getEncoded());
        byte[] encoded = org.bouncycastle.util.Arrays.concatenate(new byte[]{32}, x25519.getEncoded(),
                ((MLKEMPrivateKeyParameters) mlKem.getPrivate()).getSeed());
        // Decoding the encoded form yields the X25519 key and the ML-KEM seed that the recipient
        // side uses below.
        HybridKem.PrivateKey privateKey = HybridKem.PrivateKey.Companion.decode(encoded);

        // The sender: an ephemeral X25519 key and an ML-KEM encapsulation, both in the context.
        X25519PrivateKeyParameters ephemeral = new X25519PrivateKeyParameters(RANDOM);
        byte[] ephemeralPublic = ephemeral.generatePublicKey().getEncoded();
        SecretWithEncapsulation encapsulated = new MLKEMGenerator(RANDOM)
                .generateEncapsulated(new MLKEMPublicKeyParameters(HybridKem.ML_KEM_PARAMS, publicKey.mlKemPublicKey));
        // The context binds the ephemeral public key and the ciphertext; both sides must pass
        // these same bytes, or their outputs differ.
        byte[] context = org.bouncycastle.util.Arrays.concatenate(ephemeralPublic, encapsulated.getEncapsulation());
        byte[] sent = HybridKem.deriveSharedSecret(agree(ephemeral, publicKey.x25519PublicKey), encapsulated.getSecret(), context, publicKey);

        // The recipient gets the ML-KEM secret back from the ciphertext with the key decoded from
        // the seed, then agrees with the ephemeral public key.
        byte[] mlKemSecret = new MLKEMExtractor(new MLKEMPrivateKeyParameters(HybridKem.ML_KEM_PARAMS, privateKey.mlKemPrivateKey))
                .extractSecret(encapsulated.getEncapsulation());
        byte[] received = HybridKem.deriveSharedSecret(agree(new X25519PrivateKeyParameters(privateKey.x25519PrivateKey), ephemeralPublic),
                mlKemSecret, context, publicKey);
        assertEquals(32, sent.length);
        assertArrayEquals(sent, received);

        // A wrong X25519 key with the right ML-KEM secret still gives another result, so neither
        // secret alone decides the output.
        byte[] otherKey = HybridKem.deriveSharedSecret(agree(new X25519PrivateKeyParameters(RANDOM), ephemeralPublic),
                mlKemSecret, context, publicKey);
        assertFalse(Arrays.equals(sent, otherKey));
    }

    @Test
    public void sharedSecretIsHkdfSha256OfBothSecrets() {
        // HKDF-SHA256 (RFC 5869), no salt, info = label || context || both public keys, as the JDK's
        // HmacSHA256 computes it.
        byte[] x25519Secret = new byte[32];
        Arrays.fill(x25519Secret, (byte) 1);
        byte[] mlKemSecret = new byte[32];
        Arrays.fill(mlKemSecret, (byte) 2);
        byte[] x25519Public = new byte[32];
        Arrays.fill(x25519Public, (byte) 3);
        // 1184 bytes is the ML-KEM public key size PublicKey accepts; 1183 is refused in the last
        // test.
        byte[] mlKemPublic = new byte[1184];
        Arrays.fill(mlKemPublic, (byte) 4);
        byte[] secret = HybridKem.deriveSharedSecret(x25519Secret, mlKemSecret, "context".getBytes(StandardCharsets.US_ASCII),
                new HybridKem.PublicKey(x25519Public, mlKemPublic));
        assertEquals("9c22f99e8352d2f085de64cf7e0e09e838b33c56b00816bca26b4d6bf5961008", Hex.toHexString(secret));
    }

    @Test
    public void keysOfOtherSizesAreRefused() {
        // Besides the 64-byte seed, a 2400-byte ML-KEM private key is accepted and kept as it is,
        // for 1 + 32 + 2400 = 2433 bytes in all.
        HybridKem.PrivateKey expanded = HybridKem.PrivateKey.Companion.decode(org.bouncycastle.util.Arrays.concatenate(
                new byte[]{32}, new byte[32], new byte[2400]));
        assertEquals(2400, expanded.mlKemPrivateKey.length);
        // Each size is one byte off an accepted length: 96 and 98 around 1 + 32 + 64 = 97, and
        // 2432 and 2434 around 2433.
        for (int size : new int[]{96, 98, 2432, 2434}) {
            byte[] encoded = new byte[size];
            encoded[0] = 32;
            assertThrows(IllegalArgumentException.class, () -> HybridKem.PrivateKey.Companion.decode(encoded));
        }
        byte[] wrongLength = new byte[97];
        // The right length of 97 is still refused when the leading length byte is not 32.
        wrongLength[0] = 31;
        assertThrows(IllegalArgumentException.class, () -> HybridKem.PrivateKey.Companion.decode(wrongLength));
        // The constructors check sizes too: a 63-byte ML-KEM part, a 31-byte X25519 public key and
        // a 1183-byte ML-KEM public key are each refused.
        assertThrows(IllegalArgumentException.class, () -> new HybridKem.PrivateKey(new byte[32], new byte[63]));
        assertThrows(IllegalArgumentException.class, () -> new HybridKem.PublicKey(new byte[31], new byte[1184]));
        assertThrows(IllegalArgumentException.class, () -> new HybridKem.PublicKey(new byte[32], new byte[1183]));
    }
}
