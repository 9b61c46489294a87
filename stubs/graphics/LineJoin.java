// Stand-in for Compose's StrokeJoin under a readable invented name: only its companion is read.
package graphics;

public final class LineJoin {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
