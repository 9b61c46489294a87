// Stand-in for the vector icon of a button under a readable invented name: placeholder art, one solid
// square, built once.
package icons;

import java.util.List;

public final class ButtonIcon {
    private static vector.VectorImage cached;

    public static vector.VectorImage vector() {
        if (cached == null) {
            vector.PathBuilder path = new vector.PathBuilder();
            path.moveTo(6, 6);
            path.lineTo(18, 6);
            path.lineTo(18, 18);
            path.lineTo(6, 18);
            path.close();
            cached = new vector.VectorImage("ButtonIcon", List.of(path.nodes));
        }
        return cached;
    }
}
