// Stand-in for a Material icon under a readable invented name: a placeholder, one solid square, built once.
package icons;

public final class ButtonIcon {
    private static vector.ImageVector cached;

    public static vector.ImageVector vector() {
        if (cached == null) {
            vector.ImageVector.Builder builder = new vector.ImageVector.Builder("ButtonIcon", 24, 24, 24, 24, 0L, 0, false, 96);
            vector.PathBuilder path = new vector.PathBuilder();
            path.moveTo(5, 5);
            path.lineTo(19, 5);
            path.lineTo(19, 19);
            path.lineTo(5, 19);
            path.close();
            vector.ImageVector.Builder.addPath(builder, path.nodes, new graphics.SolidColor(graphics.Color.Black));
            cached = builder.build();
        }
        return cached;
    }
}
