// Stand-in for Compose's Color under a readable invented name, a subtype of M0.w_2 (its obfuscated name).
package graphics;

public class Color extends M0.w_2 {
    public static final long Black = M0.w_2.b;
    public static final long White = M0.w_2.c;

    /** copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return M0.w_2.b(alpha, color);
    }
}
