/*
 * Checks the XChaCha20-Poly1305 helpers against fixed vectors: the HChaCha20 subkey on its own,
 * then a seal compared byte for byte and opened back. A second test alters one bit of the
 * ciphertext, the tag or the associated data, or passes input shorter than a tag, and expects each
 * open to return null rather than throw or hand back altered plaintext.
 */
package auth.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

// Vectors of draft-irtf-cfrg-xchacha-03, sections 2.2.1 and A.3.1.
public class XChaCha20Poly1305Test {
    private static final byte[] KEY = Hex.decode("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
    private static final byte[] NONCE = Hex.decode("404142434445464748494a4b4c4d4e4f5051525354555657");
    private static final byte[] AD = Hex.decode("50515253c0c1c2c3c4c5c6c7");
    private static final byte[] PLAINTEXT = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the future,"
            + " sunscreen would be it.").getBytes(StandardCharsets.US_ASCII);
    /**
     * Expected seal output in hex: the ciphertext followed by the tag, so it is 16 bytes longer
     * than the plaintext.
     */
    private static final String SEALED = "bd6d179d3e83d43b9576579493c0e939572a1700252bfaccbed2902c21396cbb"
            + "731c7f1b0b4aa6440bf3a82f4eda7e39ae64c6708c54c216cb96b72e1213b4522f8c9ba40db5d945b11b69b982c1bb9e"
            + "3f3fac2bc369488f76b2383565d3fff921f9664c97637da9768812f615c68b13b52e"
            + "c0875924c1c7987947deafd8780acf49";

    @Test
    public void sealsAndOpensWithTheDraftVectors() {
        // The subkey derivation gets its own key and 16-byte input, so a fault there shows apart
        // from one in the AEAD layer.
        byte[] subkey = AuthCryptoKt.hChaCha20(Hex.decode("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"),
                Hex.decode("000000090000004a0000000031415927"));
        assertEquals("82413b4227b27bfed30e42508a877d73a0f9e4d58a74a853c12ec41326d3ecdc", Hex.toHexString(subkey));

        byte[] sealed = AuthCryptoKt.xChaCha20Poly1305Encrypt(KEY, NONCE, PLAINTEXT, AD);
        assertEquals(SEALED, Hex.toHexString(sealed));
        assertArrayEquals(PLAINTEXT, AuthCryptoKt.xChaCha20Poly1305Decrypt(KEY, NONCE, sealed, AD));
    }

    @Test
    public void damagedOrShortInputOpensToNull() {
        byte[] sealed = Hex.decode(SEALED);
        byte[] damagedCiphertext = sealed.clone();
        damagedCiphertext[0] ^= 1;
        assertNull(AuthCryptoKt.xChaCha20Poly1305Decrypt(KEY, NONCE, damagedCiphertext, AD));
        byte[] damagedTag = sealed.clone();
        // Flipping the last byte changes only the tag.
        damagedTag[sealed.length - 1] ^= 1;
        assertNull(AuthCryptoKt.xChaCha20Poly1305Decrypt(KEY, NONCE, damagedTag, AD));
        byte[] otherAd = AD.clone();
        otherAd[0] ^= 1;
        assertNull(AuthCryptoKt.xChaCha20Poly1305Decrypt(KEY, NONCE, sealed, otherAd));
        // Fifteen bytes cannot hold a 16-byte Poly1305 tag; this must still come back as null.
        assertNull(AuthCryptoKt.xChaCha20Poly1305Decrypt(KEY, NONCE, new byte[15], AD));
    }
}
