// Stand-in for Compose's FontWeight: a plain weight.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final Companion Companion = new Companion();
    public static final FontWeight SemiBold = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** FontWeight.Companion */
    public static final class Companion {
    }
}
