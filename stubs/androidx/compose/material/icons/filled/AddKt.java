// Stand-in for Material icons' AddKt (Icons.Filled.Add): a plus sign, built once.
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class AddKt {
    private static ImageVector _add;

    public static ImageVector getAdd(Icons.Filled filled) {
        if (_add == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Add", 24, 24, 24, 24, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder();
            // A plus sign: the outline from the top of the upright bar, clockwise.
            float[] outline = {11, 5, 13, 5, 13, 11, 19, 11, 19, 13, 13, 13, 13, 19, 11, 19, 11, 13, 5, 13, 5, 11, 11, 11};
            path.moveTo(outline[0], outline[1]);
            for (int i = 2; i < outline.length; i += 2) {
                path.lineTo(outline[i], outline[i + 1]);
            }
            path.close();
            ImageVector.Builder.addPath(builder, path.nodes, new SolidColor(Color.Black));
            _add = builder.build();
        }
        return _add;
    }
}
