// Stand-in for Material3's FilterChip (ChipKt) under its obfuscated name: a chip node, selected or not,
// with its click and its label.
package app.keys;

public final class Y_2 {
    /** FilterChip(selected, onClick, label, modifier, enabled, shape, colors, elevation, border) */
    public static void a(boolean selected, W3.a_2<?> onClick, W3.p_2<Object, Object, ?> label, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, androidx.compose.runtime.Composer composer, int changed) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).begin("Chip");
        node.onClick = onClick;
        node.checked = selected;
        label.h(composer, 0);
        ((androidx.compose.runtime.ComposerImpl) composer).end();
    }
}
