// Stand-in for Material3's IconButton (IconButtonKt) under its obfuscated name: a button node around its content.
package q0;

public final class n0_2 {
    /** IconButton(onClick, modifier, enabled, colors, content); bit 2 of defaults leaves enabled at true. */
    public static void a(W3.a_2<?> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, W3.p_2<Object, Object, ?> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).begin("IconButton");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.h(composer, 0);
        ((androidx.compose.runtime.ComposerImpl) composer).end();
    }
}
