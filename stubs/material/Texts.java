// Stand-in for Material3's Text under a third readable invented name: hands on to q0.d1_2.
package material;

public final class Texts {
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        q0.d1_2.b(text, (androidx.compose.ui.Modifier) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (androidx.compose.runtime.Composer) composer, changed, changed1, defaults);
    }
}
