// Stand-in for Compose's Color under a second readable invented name, a subtype of graphics.Color.
package graphics;

public class PaintColor extends Color {
    public static final Companion Companion = new Companion();
    /** Color.Black, the default fill of a vector path. */
    public static final long DEFAULT_FILL = Black;

    public static final class Companion {
    }
}
