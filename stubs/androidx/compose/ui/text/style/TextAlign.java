// Stand-in for Compose's TextAlign: a value (3 is Center).
package androidx.compose.ui.text.style;

public final class TextAlign {
    public static final Companion Companion = new Companion();
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /** TextAlign.Companion */
    public static final class Companion {
    }
}
