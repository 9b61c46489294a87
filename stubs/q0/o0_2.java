// Stand-in for Material3's Icon (IconKt) under its obfuscated name: an icon node with its image and description.
package q0;

public final class o0_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Q0.b_2 painter, String description, F0.h_2 modifier, long tint, t0.k composer, int changed, int defaults) {
        icon(painter.name, description, composer);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(R0.d_2 vector, String description, F0.h_2 modifier, long tint, t0.k composer, int changed, int defaults) {
        icon(vector.name, description, composer);
    }

    private static void icon(String image, String description, t0.k composer) {
        compose.ComposeTree.Node node = ((t0.l_2) composer).node("Icon");
        node.image = image;
        node.description = description;
    }
}
