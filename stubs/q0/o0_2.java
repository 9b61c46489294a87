// Stand-in for Material3's Icon (IconKt) under its obfuscated name: an icon node with its image and description.
package q0;

public final class o0_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String description, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        icon(painter.name, description, composer);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector vector, String description, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        icon(vector.name, description, composer);
    }

    private static void icon(String image, String description, androidx.compose.runtime.Composer composer) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).node("Icon");
        node.image = image;
        node.description = description;
    }
}
