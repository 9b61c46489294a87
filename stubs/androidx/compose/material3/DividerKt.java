// Stand-in for Material3's DividerKt (HorizontalDivider): a line, which the node tree leaves out.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DividerKt {
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
    }
}
