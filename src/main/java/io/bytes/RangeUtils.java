/*
 * Helpers for closing a stream after an error, and for a pair of non-negative ints packed into one
 * long, with start in the high 32 bits and end in the low 32.
 */
package io.bytes;

import kotlin.ExceptionsKt;

import kotlin.ranges.RangesKt;

import java.io.Closeable;
import java.io.IOException;

public class RangeUtils {

    /**
     * Closes closeable, and on the failure path hands any close error to ExceptionsKt.addSuppressed.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) throws IOException {
        // A null closeable is ignored. With no pending error, a close failure is thrown as is.
        if (closeable != null) {
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                ExceptionsKt.addSuppressed(th, closeError);
            }
        }
    }
    /**
     * Packed range as in packRange; range comes back unchanged when RangesKt.coerceIn leaves both halves as they
     * are.
     */
    public static final long coerceRange(long range, int max) {
        // Unpacks start from the high half and end from the low half, clamping each to 0..max, so
        // max must not be negative. For example, packRange(5, 20) with max 10 becomes packRange(5,
        // 10).
        int coercedStart = RangesKt.coerceIn((int) (range >> 32), 0, max);
        int coercedEnd = RangesKt.coerceIn((int) (range & 4294967295L), 0, max);
        // Returns range itself when clamping changed neither half, which skips repacking.
        return (coercedStart == ((int) (range >> 32)) && coercedEnd == ((int) (range & 4294967295L))) ? range : packRange(coercedStart, coercedEnd);
    }

    public static final long packRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        // Masking with 0xFFFFFFFF stops sign extension of each int. For example, start 1 and end 2
        // pack to 0x0000000100000002.
        return ((end & 4294967295L) | ((start & 4294967295L) << 32));
    }
}
