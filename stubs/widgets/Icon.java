// Stand-in for Material3's Icon(painter) under a second readable invented name.
package widgets;

public final class Icon {
    public static void show(androidx.compose.ui.graphics.painter.Painter painter, String description, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q0.o0_2.a((androidx.compose.ui.graphics.painter.Painter) painter, description, (androidx.compose.ui.Modifier) modifier, tint, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
