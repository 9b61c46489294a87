// Stand-in for Compose foundation's SelectionContainer under its obfuscated name: its content, selectable.
package m0;

public final class V_2 {
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        content.h(composer, changed >> 3 & 14);
    }
}
