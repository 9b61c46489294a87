// Stand-in for Compose foundation's AspectRatioKt: a square, which the node tree leaves out.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class AspectRatioKt {
    /** aspectRatio(1) */
    public static Modifier aspectRatio(Modifier modifier) {
        return modifier;
    }
}
