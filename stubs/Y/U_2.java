// Stand-in for Compose foundation's Image (ImageKt) under its obfuscated name: an image node with its
// description, holding the bitmap of a bitmap painter.
package Y;

public final class U_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale) */
    public static void a(Q0.b_2 painter, String description, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer,
            int changed) {
        compose.ComposeTree.Node node = ((androidx.compose.runtime.ComposerImpl) composer).node("Image");
        node.image = painter.name;
        node.description = description;
        if (painter instanceof Q0.a_2) {
            node.bitmap = ((Q0.a_2) painter).image.bitmap;
        }
    }
}
