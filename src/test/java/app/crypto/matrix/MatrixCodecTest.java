/*
 * Checks MatrixCodec against BouncyCastle's FrodoKEM for every parameter set. Its key, ciphertext
 * and shared-secret lengths must equal the engine's. Its sampler must produce the same matrix as
 * BouncyCastle's generator from one seed. Packing and unpacking must round-trip.
 */
package app.crypto.matrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import org.bouncycastle.crypto.kems.frodo.FrodoKEMEngine;
import org.bouncycastle.crypto.params.FrodoKEMParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** The FrodoKEM matrix pieces against BouncyCastle's FrodoKEM. */
public class MatrixCodecTest {
    /**
     * The eight sets: sizes 976 and 1344, each with AES and SHAKE matrix generation, in frodokem
     * and efrodokem forms.
     */
    static final FrodoKEMParameters[] ALL = {FrodoKEMParameters.frodokem976aes, FrodoKEMParameters.frodokem976shake,
            FrodoKEMParameters.frodokem1344aes, FrodoKEMParameters.frodokem1344shake, FrodoKEMParameters.efrodokem976aes,
            FrodoKEMParameters.efrodokem976shake, FrodoKEMParameters.efrodokem1344aes, FrodoKEMParameters.efrodokem1344shake};

    /** BouncyCastle's own (package-private) matrix generator for the same seed. */
    static short[] bouncyCastleMatrix(String generator, int n, byte[] seed) throws Exception {
        // The generators are nested classes, so they are found by the binary name with a dollar
        // sign and opened with setAccessible.
        Class<?> type = Class.forName("org.bouncycastle.crypto.kems.frodo.FrodoMatrixGenerator$" + generator);
        Constructor<?> constructor = type.getDeclaredConstructor(int.class, int.class);
        constructor.setAccessible(true);
        Method genMatrix = type.getDeclaredMethod("genMatrix", byte[].class, int.class, int.class);
        genMatrix.setAccessible(true);
        // genMatrix gets the seed from offset 0 for 16 bytes, which is the whole seed.
        return (short[]) genMatrix.invoke(constructor.newInstance(n, 65536), seed, 0, 16);
    }

    @Test
    public void sizesAndSamplersMatchFrodoKem() throws Exception {
        for (FrodoKEMParameters params : ALL) {
            FrodoKEMEngine engine = FrodoKEMEngine.getInstance(params);
            MatrixCodec codec = MatrixCodec.fromParams(params);
            // The set's name is the assertion message, so a failure names the parameter set.
            assertEquals(params.getName(), engine.getPublicKeySize(), codec.publicKeyLength);
            assertEquals(params.getName(), engine.getPrivateKeySize(), codec.secretKeyLength);
            assertEquals(params.getName(), engine.getCipherTextSize(), codec.ciphertextLength);
            assertEquals(params.getName(), engine.getSessionKeySize(), codec.sharedSecretLength);
        }
        // One fixed 16-byte seed feeds both generators. The codec's sampler gets it with 0 as its
        // second argument.
        byte[] seed = Hex.decode("000102030405060708090a0b0c0d0e0f");
        // SHAKE at 976 and AES at 1344 cover both kinds of generator.
        assertArrayEquals(bouncyCastleMatrix("Shake128MatrixGenerator", 976, seed),
                MatrixCodec.fromParams(FrodoKEMParameters.frodokem976shake).sampler.sample(seed, 0));
        assertArrayEquals(bouncyCastleMatrix("Aes128MatrixGenerator", 1344, seed),
                MatrixCodec.fromParams(FrodoKEMParameters.frodokem1344aes).sampler.sample(seed, 0));
    }

    @Test
    public void packAndUnpackRoundTrip() {
        // With these arguments each short packs as two big-endian bytes, as the expected hex
        // shows: 0x1234 gives 12 34, and -1 gives ff ff.
        MatrixCodec codec = new MatrixCodec(1344, 4, false, false);
        short[] values = {0x1234, (short) 0xABCD, 0, -1};
        byte[] packed = codec.pack(values);
        assertArrayEquals(Hex.decode("1234abcd0000ffff"), packed);
        // unpack gets the packed bytes, 1 and the count 4, and must return the same shorts,
        // including the ones that are negative as shorts.
        assertArrayEquals(values, codec.unpack(packed, 1, values.length));
    }
}
