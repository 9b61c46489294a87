// Stand-in for Material3's IconButton under a readable invented name.
package widgets;

public final class FloatingButton {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content), as q0.n0_2.a (bit 2 of defaults is enabled) */
    @SuppressWarnings("unchecked")
    public static void show(functions.ActionCallback<?> onClick, Object modifier, boolean enabled, Object colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q0.n0_2.a(onClick, (androidx.compose.ui.Modifier) modifier, enabled, colors, (W3.p_2<Object, Object, ?>) content, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
