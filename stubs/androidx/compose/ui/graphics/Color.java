// Stand-in for Compose's Color: colours are plain ARGB longs, boxed where a CompositionLocal holds one.
package androidx.compose.ui.graphics;

public final class Color {
    public static final Companion Companion = new Companion();
    public static final long Black = 0xFF000000L;
    public static final long White = 0xFFFFFFFFL;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** copy(alpha) */
    public static long copy(long color, float alpha) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }

    /** Color.Companion */
    public static final class Companion {
    }
}
