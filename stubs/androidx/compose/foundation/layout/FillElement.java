// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxSize): a modifier, which the node tree leaves out.
package androidx.compose.foundation.layout;

public final class FillElement implements androidx.compose.ui.Modifier {
    public final String direction;

    FillElement(String direction) {
        this.direction = direction;
    }
}
