// Stands in for kotlin.ranges.RangesKt (obfuscated); hands on to kotlin-stdlib.
package c4;

import kotlin.ranges.RangesKt;

public final class e_2 {
    /** coerceIn. */
    public static int f(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
