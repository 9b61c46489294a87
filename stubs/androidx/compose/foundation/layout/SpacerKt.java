// Stand-in for Compose foundation's SpacerKt (Spacer): empty space, no node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer) {
    }
}
