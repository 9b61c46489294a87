// Stand-in for Compose's TextOverflow: only its Companion is read.
package androidx.compose.ui.text.style;

public final class TextOverflow {
    public static final Companion Companion = new Companion();

    /** TextOverflow.Companion */
    public static final class Companion {
    }
}
