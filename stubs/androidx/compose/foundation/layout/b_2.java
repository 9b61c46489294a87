// Stand-in for Compose foundation's BoxScopeInstance under an obfuscated name: sizes leave the modifier as it is.
package androidx.compose.foundation.layout;

public final class b_2 {
    /** BoxScopeInstance */
    public static final b_2 a = new b_2();

    /** matchParentSize */
    public androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
