// Stand-in for Material3's Text under a readable invented name.
package material;

public final class TextComposables {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        q0.d1_2.b(text, (androidx.compose.ui.Modifier) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, (androidx.compose.ui.text.TextStyle) style, (androidx.compose.runtime.Composer) composer, changed, changed1, defaults);
    }
}
