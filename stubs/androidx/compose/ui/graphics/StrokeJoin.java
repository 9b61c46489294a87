// Stand-in for Compose's StrokeJoin: only its Companion is read.
package androidx.compose.ui.graphics;

public final class StrokeJoin {
    public static final Companion Companion = new Companion();

    /** StrokeJoin.Companion */
    public static final class Companion {
    }
}
