// Stand-in for Material3's Icon under a readable invented name.
package material;

public final class IconComposables {
    public static void VectorIcon(Object vector, String description, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q0.o0_2.b((androidx.compose.ui.graphics.vector.ImageVector) vector, description, (androidx.compose.ui.Modifier) modifier, tint, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    public static void vectorIcon(androidx.compose.ui.graphics.vector.ImageVector vector, String description, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q0.o0_2.b(vector, description, modifier, tint, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    public static void PainterIcon(Object painter, String description, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q0.o0_2.a((androidx.compose.ui.graphics.painter.Painter) painter, description, (androidx.compose.ui.Modifier) modifier, tint, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    public static void painterIcon(Object painter, String description, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PainterIcon(painter, description, modifier, tint, composer, changed, defaults);
    }
}
