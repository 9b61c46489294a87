/*
 * Expands 16 seed bytes at seedAt into a pseudorandom dimension×dimension matrix of 16-bit
 * entries, row-major, each masked with modulus - 1. XofSampler draws each row from SHAKE128 over
 * the row index and seed. AesSampler encrypts counter blocks of row and column indices under
 * AES-128 keyed by the seed, getting eight entries per block. MatrixCodec chooses one by its aes
 * flag.
 */
package app.crypto.matrix;

import org.bouncycastle.crypto.MultiBlockCipher;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Pack;

public abstract class MatrixSampler {

    public final int dimension;

    public final int modulus;

    public MatrixSampler(int dimension, int modulus) {
        this.dimension = dimension;
        this.modulus = modulus;
    }

    public abstract short[] sample(byte[] seed, int seedAt);

    public static final class XofSampler extends MatrixSampler {

        public XofSampler(int dimension, int modulus) {
            super(dimension, modulus);
        }

        @Override
        public final short[] sample(byte[] seed, int seedAt) {
            short[] result = new short[dimension * dimension];
            int length = dimension * 16 / 8;
            byte[] buffer = new byte[length];
            byte[] seedBuffer = new byte[18];
            // Bytes 0-1 are left for the row index, written little-endian per row, e.g. row 1
            // gives 01 00 then the seed.
            System.arraycopy(seed, seedAt, seedBuffer, 2, 16);
            SHAKEDigest shake = new SHAKEDigest(128);
            for (short row = 0; row < dimension; row++) {
                Pack.shortToLittleEndian(row, seedBuffer, 0);
                shake.update(seedBuffer, 0, seedBuffer.length);
                // doFinal resets the digest, so each row depends only on its index and the seed.
                shake.doFinal(buffer, 0, buffer.length);
                for (short k = 0; k < dimension; k++) {
                    result[row * dimension + k] = (short) (Pack.littleEndianToShort(buffer, k * 2) & (modulus - 1));
                }
            }
            return result;
        }
    }

    public static final class AesSampler extends MatrixSampler {

        public AesSampler(int dimension, int modulus) {
            super(dimension, modulus);
        }

        @Override
        public final short[] sample(byte[] seed, int seedAt) {
            final short[] result = new short[dimension * dimension];
            final byte[] counter = new byte[16];
            final byte[] chunk = new byte[16];
            final MultiBlockCipher aes = AESEngine.newInstance();
            aes.init(true, new KeyParameter(seed, seedAt, 16));
            for (short row = 0; row < dimension; row++) {
                Pack.shortToLittleEndian(row, counter, 0);
                // Each 16-byte block fills eight entries, so dimension must be a multiple of 8.
                for (short col = 0; col < dimension; col += 8) {
                    // Row sits in bytes 0-1 and column in bytes 2-3, little-endian; the other
                    // bytes stay zero.
                    Pack.shortToLittleEndian(col, counter, 2);
                    aes.processBlock(counter, 0, chunk, 0);
                    for (int k = 0; k < 8; k++) {
                        result[row * dimension + col + k] = (short) (Pack.littleEndianToShort(chunk, k * 2) & (modulus - 1));
                    }
                }
            }
            return result;
        }
    }
}
