// Stand-in for Compose's StrokeCap: only its Companion is read.
package androidx.compose.ui.graphics;

public final class StrokeCap {
    public static final Companion Companion = new Companion();

    /** StrokeCap.Companion */
    public static final class Companion {
    }
}
