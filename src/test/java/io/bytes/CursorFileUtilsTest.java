/*
 * Tests CursorFileUtils and RangeUtils under Robolectric, which supplies MatrixCursor. It covers
 * column lookup with an error that names the columns, a whole-file write and read, and long-length
 * encodings and 512-bit word operations compared with BouncyCastle's own. It also covers packing
 * and clamping of int ranges held in one long.
 */
package io.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.crypto.digests.XofUtils;
import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorFileUtilsTest {
    @Test
    public void findsPlainOrBackquotedColumnAndNamesTheOthersWhenMissing() {
        // The second column is stored with its backquotes, so looking up name must also try the
        // backquoted form.
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "`name`"});
        assertEquals(0, CursorFileUtils.getColumnIndexOrThrow(cursor, "id"));
        assertEquals(1, CursorFileUtils.getColumnIndexOrThrow(cursor, "name"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CursorFileUtils.getColumnIndexOrThrow(cursor, "rp"));
        // The message lists the columns as stored, backquotes included, joined by a comma and a
        // space.
        assertEquals("column 'rp' does not exist. Available columns: id, `name`", e.getMessage());
    }

    @Test
    public void writesAndReadsAWholeFile() throws Exception {
        File file = File.createTempFile("bytes", ".bin");
        // 20000 bytes exceed a single 8192-byte buffer, so a copy that stops after one chunk
        // fails. i * 31 changes by 31 modulo 256 at each step, so neighbouring bytes always
        // differ.
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        CursorFileUtils.writeFileBytes(file, bytes);
        assertArrayEquals(bytes, CursorFileUtils.readFileBytes(file));
        file.delete();
    }

    @Test
    public void encodesLengthsAsBouncyCastleDoes() throws Exception {
        // The values include zero, both sides of the one-byte limit at 255 and 256, a two-byte
        // value and the largest long, which needs eight bytes.
        for (long value : new long[]{0, 0x1234, 255, 256, Long.MAX_VALUE}) {
            assertArrayEquals(XofUtils.leftEncode(value), CursorFileUtils.encodeLongLengthFirst(value));
            assertArrayEquals(XofUtils.rightEncode(value), CursorFileUtils.encodeLongLengthLast(value));
        }
        // A negative value is its eight bytes of two's complement; off the test's thread, so that
        // an encoding that never ends fails the test instead of hanging it.
        assertArrayEquals(new byte[]{8, -1, -1, -1, -1, -1, -1, -1, -2},
                CompletableFuture.supplyAsync(() -> CursorFileUtils.encodeLongLengthFirst(-2)).get(10, TimeUnit.SECONDS));
        // -128 is the signed form of 0x80, the top byte of Long.MIN_VALUE; seven zero bytes
        // follow, and the length byte 8 comes last.
        assertArrayEquals(new byte[]{-128, 0, 0, 0, 0, 0, 0, 0, 8},
                CompletableFuture.supplyAsync(() -> CursorFileUtils.encodeLongLengthLast(Long.MIN_VALUE)).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void xorsAndCopies512BitsAsBouncyCastleDoes() {
        // Eight longs make 512 bits; the values mix signs and extremes, so a dropped or
        // sign-extended word would show.
        long[] a = {1, -2, 3, 0x55, Long.MIN_VALUE, 6, 7, 8};
        long[] b = {9, 8, -7, 0xAA, 5, Long.MAX_VALUE, 3, 2};
        long[] expected = new long[8];
        long[] actual = new long[8];
        // KGCMUtil_512.add XORs the words, since addition in a binary field is XOR, so xorLongs
        // must give the same eight words.
        KGCMUtil_512.add(a, b, expected);
        CursorFileUtils.xorLongs(a, b, actual);
        assertArrayEquals(expected, actual);
        KGCMUtil_512.copy(b, expected);
        CursorFileUtils.copyLongs(b, actual);
        assertArrayEquals(expected, actual);
    }

    @Test
    public void packsAndClampsTextRanges() {
        // 3 goes in the upper 32 bits and 7 in the lower: 3 * 4294967296 + 7 = 12884901895.
        assertEquals(12884901895L, RangeUtils.packRange(3, 7));
        // A limit of 5 lowers only the end, from 7 to 5; a limit of 9 lies past the end and leaves
        // the range unchanged.
        assertEquals(RangeUtils.packRange(3, 5), RangeUtils.coerceRange(RangeUtils.packRange(3, 7), 5));
        assertEquals(RangeUtils.packRange(3, 7), RangeUtils.coerceRange(RangeUtils.packRange(3, 7), 9));
        assertThrows(IllegalArgumentException.class, () -> RangeUtils.packRange(-1, 2));
    }
}
