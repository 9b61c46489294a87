// Stand-in for Compose foundation's RowScope: the receiver of a button's content.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface RowScope {
    /** Modifier.weight(1f) in a row: the layout has no sizes, so the modifier stays as it is. */
    static Modifier weight(Modifier modifier) {
        return modifier;
    }
}
