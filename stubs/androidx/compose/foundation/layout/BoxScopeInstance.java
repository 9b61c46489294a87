// Stand-in for Compose foundation's BoxScopeInstance: sizes leave the modifier as it is.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier matchParentSize(Modifier modifier) {
        return modifier;
    }
}
