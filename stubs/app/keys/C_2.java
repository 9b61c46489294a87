// Stand-in for Material3's ButtonKt under its obfuscated name: a button node with its click and enabled
// flag, around its content. Bit 2 of defaults leaves enabled at true.
package app.keys;

public final class C_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void a(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, W3.q_2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button("Button", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) */
    public static void b(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, W3.q_2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button("OutlinedButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    public static void c(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            W3.q_2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button("TextButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    private static void button(String kind, W3.a_2 onClick, boolean enabled, W3.q_2 content, androidx.compose.runtime.Composer composer) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).begin(kind);
        node.onClick = onClick;
        node.enabled = enabled;
        content.g(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);
        ((androidx.compose.runtime.ComposerImpl) composer).end();
    }
}
