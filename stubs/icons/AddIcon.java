// Stand-in for Material icons' Icons.Filled.Add under a readable invented name: a plus sign, built once.
package icons;

public final class AddIcon {
    private static vector.ImageVector cached;

    public static vector.ImageVector get() {
        if (cached == null) {
            vector.ImageVector.Builder builder = new vector.ImageVector.Builder("Filled.Add", 24, 24, 24, 24, 0L, 0, false, 96);
            vector.PathBuilder path = new vector.PathBuilder();
            // A plus sign: the outline from the top of the upright bar, clockwise.
            float[] outline = {11, 5, 13, 5, 13, 11, 19, 11, 19, 13, 13, 13, 13, 19, 11, 19, 11, 13, 5, 13, 5, 11, 11, 11};
            path.moveTo(outline[0], outline[1]);
            for (int i = 2; i < outline.length; i += 2) {
                path.lineTo(outline[i], outline[i + 1]);
            }
            path.close();
            vector.ImageVector.Builder.addPath(builder, path.nodes, new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black));
            cached = builder.build();
        }
        return cached;
    }
}
