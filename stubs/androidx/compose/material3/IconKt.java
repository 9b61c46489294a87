// Stand-in for Material3's IconKt (Icon): an icon node with its image and description.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        icon(painter.name, contentDescription, composer);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        icon(imageVector.name, contentDescription, composer);
    }

    /**
     * Tint and modifier are dropped here, unlike Material3's Icon, which tints the image and
     * applies the modifier.
     */
    private static void icon(String image, String description, Composer composer) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).node("Icon");
        node.image = image;
        node.description = description;
    }
}
