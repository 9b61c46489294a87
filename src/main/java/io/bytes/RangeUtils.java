package io.bytes;

import J3.f_2;

import c4.e_2;

import java.io.Closeable;
import java.io.IOException;

import m1.F_2;

public class RangeUtils {

    /**
     * Closes closeable, and on the failure path hands any close error to f_2.b.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) throws IOException {
        if (closeable != null) {
            // With no earlier failure, an exception from close propagates directly.
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                f_2.b(th, th2);
            }
        }
    }
    /**
     * Packed range as in packRange; j8 comes back unchanged when e_2.f leaves both halves as they
     * are.
     */
    public static final long coerceRange(long j8, int i8) {
        F_2.a_2 companion = F_2.Companion;
        int f8 = e_2.f((int) (j8 >> 32), 0, i8);
        int f9 = e_2.f((int) (j8 & 4294967295L), 0, i8);
        return (f8 == ((int) (j8 >> 32)) && f9 == ((int) (j8 & 4294967295L))) ? j8 : packRange(f8, f9);
    }

    /**
     * Start goes in the high 32 bits and end in the low 32 bits, e.g. start 3, end 7 gives
     * 12884901895.
     */
    public static final long packRange(int i8, int i9) {
        // Both ends must be non-negative, so the packed long is never negative.
        if (i8 < 0) {
            String l8 = "start cannot be negative. [start: " + i8 + ", end: " + i9 + "]";
            throw new IllegalArgumentException(l8.toString());
        }
        if (i9 < 0) {
            String l9 = "end cannot be negative. [start: " + i8 + ", end: " + i9 + "]";
            throw new IllegalArgumentException(l9.toString());
        }
        F_2.a_2 companion = F_2.Companion;
        return ((i9 & 4294967295L) | ((i8 & 4294967295L) << 32));
    }
}
