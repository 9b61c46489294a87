/*
 * Derives a 32-byte Argon2id key from a passphrase and salt, with cost limits enforced by Params.
 * hash builds a 64-byte initial digest from the parameters and inputs, and expands it into the
 * first two 1 KiB blocks of every lane. It then fills the remaining blocks pass by pass, slice by
 * slice and lane by lane, mixing each new block from its predecessor and one pseudo-randomly
 * chosen reference block. The last blocks of all lanes are XORed and hashed down to the output,
 * and all block memory goes back to a FixedBlockPool before returning.
 */
package auth.crypto;


import bouncycastle.generators.Argon2BytesGeneratorParts;
import bouncycastle.generators.Argon2BytesGeneratorParts.Block;
import bouncycastle.generators.Argon2BytesGeneratorParts.FillBlock;
import bouncycastle.generators.Argon2BytesGeneratorParts.FixedBlockPool;

import java.util.Arrays;

import org.bouncycastle.crypto.PasswordConverter;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.util.Pack;
import org.bouncycastle.util.Properties;
import kotlin.jvm.internal.Intrinsics;

public final class Argon2 {
    /**
     * 64 MiB of memory, three passes and four lanes; with these, hash works over 65536 blocks of 1
     * KiB each.
     */
    public static final Params DEFAULT_PARAMS = new Params(65536, 3, 4);

    /**
     * Cost settings checked in the constructor: memory 8192 to 131072 KiB, 1 to 10 iterations and
     * 1 to 8 lanes, bounds inclusive. An out-of-range value throws IllegalArgumentException, so no
     * instance outside these ranges is ever returned.
     */
    public static final class Params {
        public final int memoryKib;
        public final int iterations;
        public final int parallelism;

        public Params(int memoryKib, int iterations, int parallelism) {
            this.memoryKib = memoryKib;
            this.iterations = iterations;
            this.parallelism = parallelism;
            if (memoryKib < 8192) {
                throw new IllegalArgumentException(("memoryKib must be at least 8192 (8 MiB), was " + memoryKib).toString());
            }
            if (memoryKib > 131072) {
                throw new IllegalArgumentException(("memoryKib must be at most 131072, was " + memoryKib).toString());
            }
            if (iterations < 1) {
                throw new IllegalArgumentException(("iterations must be at least 1, was " + iterations).toString());
            }
            if (iterations > 10) {
                throw new IllegalArgumentException(("iterations must be at most 10, was " + iterations).toString());
            }
            if (parallelism < 1) {
                throw new IllegalArgumentException(("parallelism must be at least 1, was " + parallelism).toString());
            }
            if (parallelism > 8) {
                throw new IllegalArgumentException(("parallelism must be at most 8, was " + parallelism).toString());
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (this.memoryKib != params.memoryKib) {
                return false;
            }
            if (this.iterations != params.iterations) {
                return false;
            }
            return this.parallelism == params.parallelism;
        }

        @Override
        public final int hashCode() {
            // Folds the three fields in declaration order with factor 31, over the same fields
            // that equals compares.
            return Integer.hashCode(this.parallelism) + (Integer.hashCode(this.memoryKib) * 31 + this.iterations) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(memoryKib=");
            sb.append(this.memoryKib);
            sb.append(", iterations=");
            sb.append(this.iterations);
            sb.append(", parallelism=");
            return sb.append(this.parallelism).append(")").toString();
        }
    }

    // Argon2id (type 2, version 0x13) with a 32-byte output.
    public static byte[] hash(char[] passphrase, byte[] salt, Params params) {
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        // Accepts 16 to 64 salt bytes inclusive; a 65-byte salt fails the second test.
        if (16 > salt.length || salt.length >= 65) {
            throw new IllegalArgumentException(("salt must be between 16 and 64, was " + salt.length).toString());
        }
        // The memory ceiling comes from a system property read through BouncyCastle, as a power of
        // two in KiB with default 24; a value outside 3..30 throws before any work is done.
        int maxMemoryExp = Properties.asInteger("org.bouncycastle.argon2.max_memory_exp", 24);
        if (maxMemoryExp < 3 || maxMemoryExp > 30) {
            throw new IllegalStateException("org.bouncycastle.argon2.max_memory_exp out of range");
        }
        byte[] saltCopy = org.bouncycastle.util.Arrays.clone(salt);
        int memory = params.memoryKib;
        // With the default exponent 24 the ceiling is 16777216 KiB, far above the 131072 that
        // Params allows, so this can only reject when the property is 16 or lower.
        if (memory < 1 || memory > 1 << maxMemoryExp) {
            throw new IllegalArgumentException("memory out of range");
        }
        int iterations = params.iterations;
        int lanes = params.parallelism;
        byte[] saltBytes = org.bouncycastle.util.Arrays.clone(saltCopy);
        byte[] secret = org.bouncycastle.util.Arrays.clone((byte[]) null);
        byte[] additional = org.bouncycastle.util.Arrays.clone((byte[]) null);
        if (lanes < 1) {
            throw new IllegalStateException("lanes must be at least 1");
        }
        if (lanes > 16777215) {
            throw new IllegalStateException("lanes must be at most 16777215");
        }
        if (iterations < 1) {
            throw new IllegalStateException("iterations is less than: 1");
        }
        // Memory is rounded down to four equal segments per lane, with at least 8 blocks per lane.
        // With the defaults: max(65536, 32) / 16 = 4096 blocks per segment, 16384 per lane and
        // 65536 in all.
        int segmentLength = Math.max(memory, lanes * 8) / (lanes * 4);
        int laneLength = segmentLength * 4;
        int blockCount = lanes * laneLength;
        FixedBlockPool pool = new FixedBlockPool(blockCount);
        byte[] result = new byte[32];
        // The passphrase enters the digest as its UTF-8 bytes.
        byte[] password = PasswordConverter.UTF8.convert(passphrase);
        byte[] blockBytes = new byte[1024];
        Block[] blocks = new Block[blockCount];
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = pool.allocate();
        }
        Blake2bDigest digest = new Blake2bDigest(512);
        // The six little-endian ints (lanes, output length 32, memory, iterations, version, type)
        // fill the first 24 bytes of the digest input, so changing any parameter changes the hash.
        Pack.intToLittleEndian(new int[]{lanes, 32, memory, iterations, 19, 2}, blockBytes, 0);
        digest.update(blockBytes, 0, 24);
        // Password, salt, secret and additional data are fed in this order; the order is part of
        // the digest input, so reordering them changes every result.
        Argon2BytesGeneratorParts.addByteString(blockBytes, digest, password);
        Argon2BytesGeneratorParts.addByteString(blockBytes, digest, org.bouncycastle.util.Arrays.clone(saltBytes));
        Argon2BytesGeneratorParts.addByteString(blockBytes, digest, org.bouncycastle.util.Arrays.clone(secret));
        Argon2BytesGeneratorParts.addByteString(blockBytes, digest, org.bouncycastle.util.Arrays.clone(additional));
        // Both 72-byte buffers hold the 64-byte digest, a 4-byte block number at offset 64 (0
        // here, 1 in initialHashNext) and the lane number at offset 68, which the loop below
        // rewrites for each lane.
        byte[] initialHash = new byte[72];
        digest.doFinal(initialHash, 0);
        byte[] initialHashNext = new byte[72];
        System.arraycopy(initialHash, 0, initialHashNext, 0, 64);
        initialHashNext[64] = 1;
        for (int lane = 0; lane < lanes; lane++) {
            Pack.intToLittleEndian(lane, initialHash, 68);
            Pack.intToLittleEndian(lane, initialHashNext, 68);
            // The 1024-byte expansions of the two buffers become blocks 0 and 1 of the lane, which
            // is why filling starts at index 2 in the first segment.
            Argon2BytesGeneratorParts.hash(1024, initialHash, blockBytes);
            Pack.littleEndianToLong(blockBytes, 0, blocks[lane * laneLength].v);
            Argon2BytesGeneratorParts.hash(1024, initialHashNext, blockBytes);
            Pack.littleEndianToLong(blockBytes, 0, blocks[lane * laneLength + 1].v);
        }
        // The four working blocks come from the FillBlock. applyBlake is always used by first
        // copying the input into scratch and then reading the result back from scratch.
        FillBlock filler = new FillBlock(pool);
        Block scratch = filler.Z;
        Block counters = filler.inputBlock;
        Block addresses = filler.addressBlock;
        Block mixed = filler.R;
        for (int pass = 0; pass < iterations; pass++) {
            for (int slice = 0; slice < 4; slice++) {
                for (int lane = 0; lane < lanes; lane++) {
                    // The first two slices of the first pass take reference positions from
                    // counter-generated address blocks, independent of the data. All other
                    // segments take them from the first word of the previous block.
                    boolean dataIndependent = pass == 0 && slice < 2;
                    int index = (pass == 0 && slice == 0) ? 2 : 0;
                    int current = slice * segmentLength + lane * laneLength + index;
                    // The first block of a lane uses the lane's last block as its predecessor.
                    // This wraps only at slice 0 of later passes, because pass 0 slice 0 starts at
                    // index 2.
                    int previous = current % laneLength == 0 ? current + laneLength - 1 : current - 1;
                    Block addressBlock = null;
                    Block inputBlock = null;
                    if (dataIndependent) {
                        Arrays.fill(addresses.v, 0L);
                        long[] input = counters.v;
                        Arrays.fill(input, 0L);
                        // Words 0 to 5 identify the segment and the run: pass, lane, slice, total
                        // block count, iterations and type 2. Word 6 is the counter that is bumped
                        // before each new address block.
                        input[0] = pass & 0xffffffffL;
                        input[1] = lane & 0xffffffffL;
                        input[2] = slice & 0xffffffffL;
                        input[3] = blocks.length & 0xffffffffL;
                        input[4] = iterations & 0xffffffffL;
                        input[5] = 2 & 0xffffffffL;
                        // In the very first segment index starts at 2, and 2 % 128 is not 0, so
                        // the loop below would never make the first address block; it is made here
                        // instead, with the counter at 1.
                        if (pass == 0 && slice == 0) {
                            input[6] += 1L;
                            long[] scratchWords = scratch.v;
                            System.arraycopy(input, 0, scratchWords, 0, 128);
                            filler.applyBlake();
                            Block.xor(addresses, counters, scratch);
                            System.arraycopy(addresses.v, 0, scratchWords, 0, 128);
                            filler.applyBlake();
                            Block.xor(addresses, addresses, scratch);
                        }
                        addressBlock = addresses;
                        inputBlock = counters;
                    }
                    // From the second pass on, the new block is XORed into the block's old
                    // contents instead of replacing them.
                    boolean withXor = pass != 0;
                    while (index < segmentLength) {
                        long pseudoRandom;
                        if (dataIndependent) {
                            // One address block supplies 128 pseudo-random words, so a new one is
                            // made at index 0, 128, 256 and so on.
                            int addressIndex = index % 128;
                            if (addressIndex == 0) {
                                inputBlock.v[6] += 1L;
                                long[] scratchWords = scratch.v;
                                System.arraycopy(inputBlock.v, 0, scratchWords, 0, 128);
                                filler.applyBlake();
                                Block.xor(addressBlock, inputBlock, scratch);
                                System.arraycopy(addressBlock.v, 0, scratchWords, 0, 128);
                                filler.applyBlake();
                                Block.xor(addressBlock, addressBlock, scratch);
                            }
                            pseudoRandom = addressBlock.v[addressIndex];
                        } else {
                            pseudoRandom = blocks[previous].v[0];
                        }
                        // The high 32 bits pick the reference lane. In the first segment of the
                        // first pass the lane is forced to its own, because the other-lane area
                        // size there would be 0 and give a negative position.
                        int refLane = (int) ((pseudoRandom >>> 32) % lanes);
                        if (pass == 0 && slice == 0) {
                            refLane = lane;
                        }
                        boolean sameLane = refLane == lane;
                        int areaSize;
                        int startPosition;
                        // areaSize counts the blocks that may be referenced. In the own lane that
                        // is every block written so far except the one just before: pass 0, slice
                        // 1, index 5 with 4096-block segments gives 4096 + 5 - 1 = 4100. Other
                        // lanes offer only finished segments, one fewer at index 0. In later
                        // passes the window is the whole lane minus the current segment, starting
                        // just after it.
                        if (pass == 0) {
                            if (sameLane) {
                                areaSize = slice * segmentLength + index - 1;
                            } else {
                                areaSize = (index == 0 ? -1 : 0) + slice * segmentLength;
                            }
                            startPosition = 0;
                        } else {
                            startPosition = (slice + 1) * segmentLength % laneLength;
                            if (sameLane) {
                                areaSize = laneLength - segmentLength + index - 1;
                            } else {
                                areaSize = (index == 0 ? -1 : 0) + laneLength - segmentLength;
                            }
                        }
                        // The low 32 bits are squared and scaled into 0..areaSize-1, counted back
                        // from the newest block, so references lean toward recent blocks. low = 0
                        // gives areaSize - 1, the newest block, while low near 2^32 gives a value
                        // near 0, the oldest. The start offset then wraps modulo the lane length.
                        long low = pseudoRandom & 0xffffffffL;
                        int refIndex = (int) (startPosition + (areaSize - 1 - (areaSize * (low * low >>> 32) >>> 32))) % laneLength;
                        Block prevBlock = blocks[previous];
                        Block refBlock = blocks[refLane * laneLength + refIndex];
                        Block currentBlock = blocks[current];
                        // Both branches run prev XOR ref through applyBlake and add that input
                        // back. Pass 0 writes the result, while later passes XOR it into what the
                        // block already held.
                        if (withXor) {
                            Block.xor(mixed, prevBlock, refBlock);
                            long[] mixedWords = mixed.v;
                            long[] scratchWords = scratch.v;
                            System.arraycopy(mixedWords, 0, scratchWords, 0, 128);
                            filler.applyBlake();
                            long[] currentWords = currentBlock.v;
                            for (int w = 0; w < 128; w++) {
                                currentWords[w] ^= mixedWords[w] ^ scratchWords[w];
                            }
                        } else {
                            Block.xor(mixed, prevBlock, refBlock);
                            System.arraycopy(mixed.v, 0, scratch.v, 0, 128);
                            filler.applyBlake();
                            Block.xor(currentBlock, mixed, scratch);
                        }
                        // current and previous advance together, so from the second block of a
                        // segment on, the predecessor is the block just written.
                        index++;
                        previous = current;
                        current++;
                    }
                }
            }
        }
        // The working blocks go back to the pool first; the lane blocks stay in use until the
        // output is taken.
        pool.deallocate(addresses);
        pool.deallocate(counters);
        pool.deallocate(mixed);
        pool.deallocate(scratch);
        // The last block of lane 0 collects the XOR of every lane's last block. With four lanes of
        // 16384 blocks, these are blocks 16383, 32767, 49151 and 65535.
        Block finalBlock = blocks[laneLength - 1];
        for (int lane = 1; lane < lanes; lane++) {
            Block lastBlock = blocks[laneLength - 1 + lane * laneLength];
            long[] finalWords = finalBlock.v;
            long[] lastWords = lastBlock.v;
            for (int w = 0; w < 128; w++) {
                finalWords[w] ^= lastWords[w];
            }
        }
        Pack.longToLittleEndian(finalBlock.v, blockBytes, 0);
        // The 1024-byte final block is hashed down to the 32-byte result.
        Argon2BytesGeneratorParts.hash(32, blockBytes, result);
        // Every lane block returns to the pool; result is a separate array and stays valid
        // afterwards.
        for (int i = 0; i < blocks.length; i++) {
            Block block = blocks[i];
            if (block != null) {
                pool.deallocate(block);
            }
        }
        return result;
    }
}
