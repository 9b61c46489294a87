// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxSize): a modifier, which the node tree leaves out.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
    public final String direction;

    FillElement(String direction) {
        this.direction = direction;
    }
}
