/*
 * Implements the matrix layer of a FrodoKEM-style scheme set up from BouncyCastle
 * FrodoKEMParameters: the constructor derives every byte length from dimension and bitsPerEntry,
 * then picks a CDF table and a MatrixSampler. Matrices are row-major short arrays of 16-bit
 * entries modulo 65536, so add and multiply reduce with a mask. encode maps message bits to a
 * 64-entry matrix, and sampleCdf turns random 16-bit words into small signed entries. pack and
 * unpack convert entries to and from big-endian bytes.
 */
package app.crypto.matrix;

import java.util.Arrays;

import org.bouncycastle.crypto.params.FrodoKEMParameters;

public final class MatrixCodec {

    /**
     * Chosen only for dimension 976; sampleCdf compares against its first ten entries, giving
     * results from -10 to 10.
     */
    public static final short[] cdfTableLarge = {5638, 15915, 23689, 28571, 31116, 32217, 32613, 32731, 32760, 32766, 32767};

    /**
     * Used for every other dimension; only its first six entries are compared, giving results from
     * -6 to 6.
     */
    public static final short[] cdfTableSmall = {9142, 23462, 30338, 32361, 32725, 32765, 32767};

    public final int bitsPerEntry;

    public final int dimension;

    public final short[] cdfTable;

    public final MatrixSampler sampler;

    /**
     * Fixed at 2^16, so each reduction is a mask with 65535.
     */
    public final int modulus = 65536;

    public final int muLength;

    public final int seedSeLength;

    public final int sLength;

    public final int kLength;

    public final int pkhLength;

    public final int sharedSecretLength;

    public final int saltLength;

    public final int publicKeyLength;

    public final int ciphertextLength;

    public final int secretKeyLength;

    /**
     * Byte sizes come from bitsPerEntry and dimension. For example, bitsPerEntry 2, dimension 8 and
     * salted give muLength to sharedSecretLength 16, seedSeLength 32, saltLength 32, publicKeyLength
     * 144, ciphertextLength 288 and secretKeyLength 304.
     */
    public MatrixCodec(int dimension, int bitsPerEntry, boolean aes, boolean salted) {
        this.dimension = dimension;
        this.bitsPerEntry = bitsPerEntry;
        int muBits = this.bitsPerEntry * 64;
        // Salted seeds are twice as long, e.g. bitsPerEntry 4 gives 64 bytes instead of 32.
        int seedSeBits = salted ? this.bitsPerEntry * 128 : muBits;
        this.muLength = muBits / 8;
        this.seedSeLength = seedSeBits / 8;
        this.sLength = this.muLength;
        this.kLength = this.muLength;
        this.pkhLength = this.muLength;
        this.sharedSecretLength = this.muLength;
        this.saltLength = salted ? (this.muLength * 2) : 0;
        int packedMatrixLength = (this.dimension * 128) / 8;
        this.publicKeyLength = packedMatrixLength + 16;
        // This uses the local packedMatrixLength, which lacks the 16 seed bytes of publicKeyLength.
        this.ciphertextLength = 128 + packedMatrixLength + this.saltLength;
        this.secretKeyLength = (this.sLength + this.publicKeyLength + this.pkhLength) + (this.dimension * 16);
        // Any dimension other than 976 falls back to the small table.
        this.cdfTable = dimension == 976 ? cdfTableLarge : cdfTableSmall;
        this.sampler = aes ? new MatrixSampler.AesSampler(dimension, this.modulus) : new MatrixSampler.XofSampler(dimension, this.modulus);
    }

    public static MatrixCodec fromParams(FrodoKEMParameters params) {
        return new MatrixCodec(params.getN(), params.getB(), params.isAes(), params.isSalted());
    }

    /**
     * Reads input as 8 rows of rows entries and returns rows×8; with rows 2, output starts
     * input[0], input[2], ..., input[14], then input[1], input[3], and so on.
     */
    public static short[] transpose(short[] input, int rows) {
        short[] output = new short[rows * 8];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < 8; j++) {
                output[i * 8 + j] = input[j * rows + i];
            }
        }
        return output;
    }

    /**
     * Reads 64 values of bitsPerEntry bits each, taking the least significant bit first, then
     * scales each value into the top bits of 16. For example, with bitsPerEntry 2 the value 3
     * becomes 49152.
     */
    public short[] encode(byte[] bytes) {
        short[] result = new short[64];
        // Entries may straddle bytes; bytes needs at least 8*bitsPerEntry bytes for the 64
        // entries.
        int byteIndex = 0, bitIndex = 0;
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                int value = 0;
                for (int k = 0; k < this.bitsPerEntry; k++) {
                    int bit = 1 & (bytes[byteIndex] >>> bitIndex);
                    value += bit << k;
                    bitIndex++;
                    byteIndex += bitIndex >>> 3;
                    bitIndex &= 7;
                }
                // bitsPerEntry above 16 makes the scale factor 0; with bitsPerEntry 1 the value 1
                // becomes 32768, stored as the short -32768.
                result[row * 8 + col] = (short) (value * (this.modulus / (1 << this.bitsPerEntry)));
            }
        }
        return result;
    }

    public short[] add(short[] left, short[] right, int rows, int cols) {
        int mask = this.modulus - 1;
        short[] result = new short[rows * cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                int index = row * cols + col;
                // Signed shorts still add to the right low bits: a stored -1 (65535) plus 2 masks
                // to 1.
                result[index] = (short) ((left[index] + right[index]) & mask);
            }
        }
        return result;
    }

    /**
     * Multiplies a leftRows×leftCols matrix by a leftCols×rightCols one, summing each output row
     * in the int array row.
     */
    public short[] multiply(short[] left, int leftRows, int leftCols, short[] right, int rightCols) {
        int mask = this.modulus - 1;
        short[] result = new short[leftRows * rightCols];
        int[] row = new int[rightCols];
        for (int i = 0; i < leftRows; i++) {
            // row is reused for every output row, so it must start at zero.
            Arrays.fill(row, 0);
            int leftBase = i * leftCols;
            for (int k = 0; k < leftCols; k++) {
                short leftValue = left[leftBase + k];
                int rightBase = k * rightCols;
                for (int col = 0; col < rightCols; col++) {
                    // The int sums may wrap, but 2^32 is a multiple of 2^16, so the masked low
                    // bits are still right.
                    row[col] += right[rightBase + col] * leftValue;
                }
            }
            int baseIndex = i * rightCols;
            for (int col = 0; col < rightCols; col++) {
                result[baseIndex + col] = (short) (row[col] & mask);
            }
        }
        return result;
    }

    public byte[] pack(short[] input) {
        byte[] result = new byte[16 * input.length / 8];
        short index = 0;
        short sourceIndex = 0;
        byte remaining = 0;
        short current = 0;
        // remaining starts at 0, so the first inner pass writes nothing and loads input[0]; each
        // entry then goes out high byte first, e.g. {0x1234} packs to {0x12, 0x34}.
        while ((index < result.length) && ((sourceIndex < input.length) || ((sourceIndex == input.length) && (remaining > 0)))) {
            byte offset = 0;
            while (offset < 8) {
                byte bits = (byte) Math.min(8 - offset, remaining);
                remaining = (byte) (remaining - bits);
                byte chunk = (byte) ((current >> remaining) & ((short) ((1 << bits) - 1)));
                result[index] = (byte) (result[index] + (chunk << (8 - offset - bits)));
                offset = (byte) (offset + bits);
                if (remaining == 0) {
                    if (sourceIndex >= input.length) break;
                    current = input[sourceIndex];
                    sourceIndex = (short) (sourceIndex + 1);
                    remaining = 16;
                }
            }
            if (offset == 8) {
                index = (short) (index + 1);
            }
        }
        return result;
    }

    public short[] sampleCdf(short[] input, int offset, int rows, int cols) {
        short[] result = new short[rows * cols];
        for (int i = 0; i < result.length; i++) {
            short sample = input[offset + i];
            // Bits 1 to 15, read unsigned, are compared with the table; bit 0 picks the sign.
            int hi = (sample & 65535) >>> 1;
            int sign = sample & 1;
            int acc = 0;
            // counts table entries below the value without branching
            for (int k = 0; k < this.cdfTable.length - 1; k++) {
                acc += (this.cdfTable[k] - hi) >>> 31;
            }
            // sign 0 keeps acc, sign 1 gives 1 + ~acc = -acc; with the small table, 20000 gives hi
            // 10000, acc 1, result 1, while 20001 gives -1.
            result[i] = (short) (sign + (acc ^ -sign));
        }
        return result;
    }

    /**
     * Reverses pack, reading two bytes per entry high byte first; if input runs short, a trailing
     * odd byte fills only the high half of its entry and later entries stay 0.
     */
    public short[] unpack(byte[] input, int rows, int cols) {
        short[] result = new short[rows * cols];
        short index = 0;
        short sourceIndex = 0;
        byte remaining = 0;
        byte buffer = 0;
        while ((index < result.length) && ((sourceIndex < input.length) || ((sourceIndex == input.length) && (remaining > 0)))) {
            byte offset = 0;
            while (offset < 16) {
                byte bits = (byte) Math.min(16 - offset, remaining);
                short mask = (short) ((1 << bits) - 1 & 65535);
                int shift = 16 - offset - bits;
                // buffer & 255 reads the byte as 0..255, so a byte such as 0x80 brings in no sign
                // bits.
                result[index] = (short) ((result[index] & 65535) + ((((buffer & 255) >>> (remaining - bits)) & (mask & 65535) & 255) << shift));
                offset = (byte) (offset + bits);
                remaining -= bits;
                buffer &= (byte) ~(mask << remaining);
                if (remaining == 0) {
                    if (sourceIndex >= input.length) break;
                    buffer = input[sourceIndex];
                    sourceIndex = (short) (sourceIndex + 1);
                    remaining = 8;
                }
            }
            if (offset == 16) {
                index = (short) (index + 1);
            }
        }
        return result;
    }
}
