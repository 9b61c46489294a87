// Stand-in for Compose foundation's Image (ImageKt) under its obfuscated name: an image node with its
// description; the painter's bitmap is the node's image.
package Y;

public final class U_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale) */
    public static void a(Q0.a_2 painter, String description, F0.h_2 modifier, Object alignment, Object contentScale, t0.k composer,
            int changed) {
        compose.ComposeTree.Node node = ((t0.l_2) composer).node("Image");
        node.image = painter.image.bitmap.getWidth() + "x" + painter.image.bitmap.getHeight();
        node.description = description;
    }
}
