// Stand-in for Material3's CircularProgressIndicator (ProgressIndicatorKt) under its obfuscated name: a progress node.
package app.keys;

public final class F0_2 {
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ((androidx.compose.runtime.ComposerImpl) composer).node("Progress");
    }
}
