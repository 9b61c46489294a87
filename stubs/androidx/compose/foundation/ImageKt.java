// Stand-in for Compose foundation's ImageKt (Image): an image node with its description, holding the
// bitmap of a bitmap painter.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageKt {
    /** Image(painter, contentDescription, modifier, alignment, contentScale) */
    public static void Image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale contentScale, Composer composer,
            int changed) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).node("Image");
        node.image = painter.name;
        node.description = description;
        if (painter instanceof BitmapPainter) {
            node.bitmap = ((BitmapPainter) painter).image.bitmap;
        }
    }
}
