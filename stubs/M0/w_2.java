// Stand-in for Compose's Color under its obfuscated name: colours are plain ARGB longs.
package M0;

public class w_2 {
    public static final a_2 Companion = new a_2();
    /** Black */
    public static final long b = 0xFF000000L;
    /** White */
    public static final long c = 0xFFFFFFFFL;

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }

    /** Color.Companion */
    public static final class a_2 {
    }
}
