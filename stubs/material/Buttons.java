// Stand-in for Material3's ButtonKt under a readable invented name: hands on to app.keys.C_2.
package material;

public final class Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void Button(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.keys.C_2.a(onClick, (androidx.compose.ui.Modifier) modifier, enabled, shape, colors, elevation, border, contentPadding, (W3.q_2) content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, content) */
    public static void OutlinedButton(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.keys.C_2.b(onClick, (androidx.compose.ui.Modifier) modifier, enabled, shape, colors, border, null, (W3.q_2) content, (androidx.compose.runtime.Composer) composer, changed,
                defaults);
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void FilledTonalButton(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.keys.C_2.b(onClick, (androidx.compose.ui.Modifier) modifier, enabled, shape, colors, border, null, (W3.q_2) content, (androidx.compose.runtime.Composer) composer, changed,
                defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void filledButton(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) */
    public static void outlinedButton(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.keys.C_2.b(onClick, (androidx.compose.ui.Modifier) modifier, enabled, shape, colors, border, contentPadding, (W3.q_2) content, (androidx.compose.runtime.Composer) composer,
                changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    public static void textButton(W3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.keys.C_2.c(onClick, (androidx.compose.ui.Modifier) modifier, enabled, shape, colors, contentPadding, (W3.q_2) content, (androidx.compose.runtime.Composer) composer, changed,
                defaults);
    }
}
