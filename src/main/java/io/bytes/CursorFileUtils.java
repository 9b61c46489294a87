/*
 * Static helpers for cursor column lookup, compact encoding of a long, operations on fixed
 * eight-element long arrays, and whole-file reads and writes. The file helpers close their stream
 * on both the success and the failure path. On failure they go through RangeUtils.closeFinally, so
 * a close error is attached as suppressed instead of replacing the original. readFileBytes uses
 * ExposedByteArrayOutputStream to gather bytes beyond the reported file length.
 */
package io.bytes;

import kotlin.collections.ArraysKt;


import android.database.Cursor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public class  CursorFileUtils {

    /**
     * Returns the first non-negative index found for name, trying the plain name first and then
     * its backtick-quoted form. When both miss, it throws IllegalArgumentException listing the
     * cursor's column names, or "unknown" if collecting them fails.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            // The second attempt uses the name in backticks; for example, id is tried as `id`. Any
            // negative result is normalised to -1.
            int quotedIndex = cursor.getColumnIndex("`" + name + "`");
            columnIndex = quotedIndex < 0 ? -1 : quotedIndex;
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String columnList;
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            StringBuilder sb = new StringBuilder();
            int count = 0;
            for (String columnName : columnNames) {
                count++;
                // count is incremented before this check, so a separator goes before every name
                // except the first, giving for example "a, b, c".
                if (count > 1) {
                    sb.append(", ");
                }
                kotlin.text.StringsKt.appendElement(sb, columnName, null);
            }
            columnList = sb.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            columnList = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + columnList);
    }

    // Big-endian bytes of value, preceded by their count
    public static byte[] encodeLongLengthFirst(long value) {
        // Starts at 1 so that a value of 0 still takes one byte.
        byte shiftsNeeded = 1;

        // Each shift that leaves a nonzero remainder means one more byte is needed. The shift is
        // unsigned, so a negative value takes all 8 bytes.
        for (long temp = value; (temp >>>= 8) != 0; ++shiftsNeeded);
        // For 0x1234, one shift leaves 0x12 (count 2) and the next leaves 0, so the result is {2,
        // 0x12, 0x34}. A value of 0 gives {1, 0}, and -1 gives a count of 8 followed by eight 0xFF
        // bytes.
        byte[] bytes = new byte[shiftsNeeded + 1];
        bytes[0] = shiftsNeeded;

        for (int i = 1; i <= shiftsNeeded; ++i) {
            // Byte i takes the bits at (shiftsNeeded - i) * 8, so the most significant needed byte
            // comes first. The cast keeps only the low 8 bits.
            bytes[i] = (byte) (value >> ((shiftsNeeded - i) * 8));
        }
        return bytes;
    }

    // Big-endian bytes of value, followed by their count
    public static byte[] encodeLongLengthLast(long value) {

        byte shiftsNeeded = 1;

        for (long temp = value; (temp >>>= 8) != 0; ++shiftsNeeded);
        byte[] bytes = new byte[shiftsNeeded + 1];
        // Uses the same length rule as encodeLongLengthFirst, but the count goes in the last slot.
        // For example, 0x1234 gives {0x12, 0x34, 2}.
        bytes[shiftsNeeded] = shiftsNeeded;

        for (int i = 0; i < shiftsNeeded; ++i) {
            bytes[i] = (byte) (value >> ((shiftsNeeded - i - 1) * 8));
        }
        return  bytes;
    }

    /**
     * XORs the first eight elements pairwise, so all three arrays need at least eight slots.
     * destination may be the same array as a or b, because each slot is read before it is written.
     */
    public static void xorLongs(long[] a, long[] b, long[] destination) {
        destination[0] = a[0] ^ b[0];
        destination[1] = a[1] ^ b[1];
        destination[2] = a[2] ^ b[2];
        destination[3] = a[3] ^ b[3];
        destination[4] = a[4] ^ b[4];
        destination[5] = a[5] ^ b[5];
        destination[6] = a[6] ^ b[6];
        destination[7] = a[7] ^ b[7];
    }

    /**
     * Copies the first eight elements; both arrays need at least eight slots.
     */
    public static void copyLongs(long[] src, long[] dest) {
        dest[0] = src[0];
        dest[1] = src[1];
        dest[2] = src[2];
        dest[3] = src[3];
        dest[4] = src[4];
        dest[5] = src[5];
        dest[6] = src[6];
        dest[7] = src[7];
    }



    /**
     * Creates or truncates the file and writes all the bytes. On failure, closeFinally closes the
     * stream and the original error is rethrown. On success the stream is closed directly, so a
     * close error propagates.
     */
    public static void writeFileBytes(File file, byte[] bytes) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
        } catch (Throwable th) {
            RangeUtils.closeFinally(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
    }

    /**
     * Both helpers always throw and never return normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Reads the whole file, treating file.length() only as a first estimate. A shorter read is
     * trimmed, and any bytes past the reported length are appended. Sizes beyond an int throw
     * OutOfMemoryError.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream input = new FileInputStream(file);
        byte[] result;
        try {
            long longLength = file.length();
            if (longLength > Integer.MAX_VALUE) {        // file is reported to be bigger than maximum array size
                throw new OutOfMemoryError("File " + file + " is too big (" + longLength + " bytes) to fit in memory.");
            }
            int length = (int) longLength;

            // read length bytes, continuing until read fails, EOF or end of array
            result = new byte[length];
            // read may return fewer bytes than requested, so the loop advances position until the
            // array is full or read returns -1.
            int remaining = length, position = 0, read;
            while (remaining > 0 && (read = input.read(result, position, remaining)) >= 0) {
                position += read;
                remaining -= read;
            }
            if (remaining > 0) {    // fewer bytes read than length; return a trimmed array copy
                result = Arrays.copyOf(result, position);
            } else {
                // length matches input; try to read one more byte
                int b = input.read();
                // A byte here means the stream holds more than the reported length. That byte and
                // the rest are gathered in 8192-byte chunks, with one extra byte of initial
                // capacity for b.
                if (b != -1) {
                    ExposedByteArrayOutputStream output = new ExposedByteArrayOutputStream(8193);
                    output.write(b);
                    byte[] buffer = new byte[8192];
                    for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
                        output.write(buffer, 0, count);
                    }

                    // The int sum can wrap past Integer.MAX_VALUE into a negative number, which is
                    // the overflow this check catches.
                    int newLength = output.size() + length;
                    if (newLength < 0) {        // overflowed
                        throw (new OutOfMemoryError("File " + file + " is too big to fit in memory."));
                    }
                    // getBuf returns the stream's own buffer, which may be longer than size(). So
                    // only size() bytes are copied, placed after the first length bytes.
                    byte[] extraBytes = output.getBuf();
                    result = Arrays.copyOf(result, newLength);
                    ArraysKt.copyInto(extraBytes, result, length, 0, output.size());
                }
            }
        } catch (Throwable th) {
            // closeFinally closes the stream and attaches any close error to th as suppressed
            // before th is rethrown.
            RangeUtils.closeFinally(input, th);
            throw th;
        }
        input.close();
        return result;
    }
}
