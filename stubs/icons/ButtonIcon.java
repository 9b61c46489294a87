// Stand-in for the vector icon of a button under a readable invented name: placeholder art, one solid
// square, built once.
package icons;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ButtonIcon {
    private static ImageVector cached;

    public static ImageVector vector() {
        if (cached == null) {
            PathBuilder path = new PathBuilder();
            path.moveTo(6, 6);
            path.lineTo(18, 6);
            path.lineTo(18, 18);
            path.lineTo(6, 18);
            path.close();
            cached = new ImageVector("ButtonIcon", List.of(path.nodes));
        }
        return cached;
    }
}
