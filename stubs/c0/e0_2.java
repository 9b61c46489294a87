// Stand-in for Compose foundation's RowScope under its obfuscated name: the receiver of a button's content.
package c0;

public interface e0_2 {
    /** RowScopeInstance */
    e0_2 INSTANCE = new e0_2() {
    };

    /** Modifier.weight(1f) in a row: the layout has no sizes, so the modifier stays as it is. */
    static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
