// Stand-in for the parts of BouncyCastle's Argon2BytesGenerator that bcprov keeps private (its 1 KiB
// blocks, the block pool, the block filler and the variable-length hash), written from RFC 9106. BLAKE2b
// itself is the real org.bouncycastle.crypto.digests.Blake2bDigest.
package bouncycastle.generators;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.util.Pack;

public final class Argon2BytesGeneratorParts {
    /** The length as 4 little-endian bytes, then the bytes; null counts as empty. */
    public static void addByteString(byte[] scratch, Digest digest, byte[] data) {
        int length = data == null ? 0 : data.length;
        Pack.intToLittleEndian(length, scratch, 0);
        digest.update(scratch, 0, 4);
        if (data != null) {
            digest.update(data, 0, length);
        }
    }

    /** H' of RFC 9106 section 3.3: outLength bytes of hash of in, written to out. */
    public static void hash(int outLength, byte[] in, byte[] out) {
        byte[] lengthBytes = Pack.intToLittleEndian(outLength);
        if (outLength <= 64) {
            Blake2bDigest digest = new Blake2bDigest(outLength * 8);
            digest.update(lengthBytes, 0, 4);
            digest.update(in, 0, in.length);
            digest.doFinal(out, 0);
            return;
        }
        // A chain of 64-byte hashes gives 32 bytes each; the last hash, sized to what is left, gives all.
        Blake2bDigest digest = new Blake2bDigest(512);
        byte[] v = new byte[64];
        digest.update(lengthBytes, 0, 4);
        digest.update(in, 0, in.length);
        digest.doFinal(v, 0);
        int chained = (outLength + 31) / 32 - 2;
        int pos = 0;
        for (int i = 1; i < chained; i++) {
            System.arraycopy(v, 0, out, pos, 32);
            pos += 32;
            digest.update(v, 0, 64);
            digest.doFinal(v, 0);
        }
        System.arraycopy(v, 0, out, pos, 32);
        pos += 32;
        Blake2bDigest last = new Blake2bDigest((outLength - pos) * 8);
        last.update(v, 0, 64);
        last.doFinal(out, pos);
    }

    /** Block: 1 KiB as 128 words. */
    public static final class Block {
        public final long[] v = new long[128];

        /** dst = x XOR y */
        public static void xor(Block dst, Block x, Block y) {
            for (int i = 0; i < 128; i++) {
                dst.v[i] = x.v[i] ^ y.v[i];
            }
        }
    }

    /** Four work blocks from the pool, and the permutation P (RFC 9106 section 3.6). */
    public static final class FillBlock {
        public final Block R;
        /** Z, which applyBlake() permutes in place */
        public final Block Z;
        public final Block addressBlock;
        /** the input block of the address generator */
        public final Block inputBlock;

        public FillBlock(FixedBlockPool pool) {
            this.R = pool.allocate();
            this.Z = pool.allocate();
            this.addressBlock = pool.allocate();
            this.inputBlock = pool.allocate();
        }

        /** P on each row of 16 words, then on each column of 8 word pairs. */
        public void applyBlake() {
            long[] v = this.Z.v;
            int[] words = new int[16];
            for (int row = 0; row < 8; row++) {
                for (int i = 0; i < 16; i++) {
                    words[i] = 16 * row + i;
                }
                permute(v, words);
            }
            for (int column = 0; column < 8; column++) {
                for (int i = 0; i < 8; i++) {
                    words[2 * i] = 2 * column + 16 * i;
                    words[2 * i + 1] = 2 * column + 16 * i + 1;
                }
                permute(v, words);
            }
        }

        // One BLAKE2b round over the 4x4 matrix of the given words: columns, then diagonals.
        private static void permute(long[] v, int[] w) {
            mix(v, w[0], w[4], w[8], w[12]);
            mix(v, w[1], w[5], w[9], w[13]);
            mix(v, w[2], w[6], w[10], w[14]);
            mix(v, w[3], w[7], w[11], w[15]);
            mix(v, w[0], w[5], w[10], w[15]);
            mix(v, w[1], w[6], w[11], w[12]);
            mix(v, w[2], w[7], w[8], w[13]);
            mix(v, w[3], w[4], w[9], w[14]);
        }

        // GB: BLAKE2b's G with each addition plus twice the product of the low 32 bits.
        private static void mix(long[] v, int a, int b, int c, int d) {
            v[a] = add(v[a], v[b]);
            v[d] = Long.rotateRight(v[d] ^ v[a], 32);
            v[c] = add(v[c], v[d]);
            v[b] = Long.rotateRight(v[b] ^ v[c], 24);
            v[a] = add(v[a], v[b]);
            v[d] = Long.rotateRight(v[d] ^ v[a], 16);
            v[c] = add(v[c], v[d]);
            v[b] = Long.rotateRight(v[b] ^ v[c], 63);
        }

        private static long add(long x, long y) {
            return x + y + 2 * (x & 0xFFFFFFFFL) * (y & 0xFFFFFFFFL);
        }
    }

    /** Hands out zeroed blocks and keeps up to its size of returned ones. */
    public static final class FixedBlockPool {
        private final int size;
        private final ArrayDeque<Block> free = new ArrayDeque<>();

        public FixedBlockPool(int size) {
            this.size = size;
        }

        public Block allocate() {
            Block block = this.free.poll();
            return block != null ? block : new Block();
        }

        /** The block is cleared for its next use. */
        public void deallocate(Block block) {
            Arrays.fill(block.v, 0L);
            if (this.free.size() < this.size) {
                this.free.push(block);
            }
        }
    }
}
