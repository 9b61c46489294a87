// Stand-in for Compose's ImageVector under a second readable invented name, a subtype of vector.ImageVector.
package vector;

import java.util.List;

public class VectorImage extends ImageVector {
    public VectorImage(String name, List<List<? extends R0.g_2>> paths) {
        super(name, paths);
    }

    public static class Builder extends ImageVector.Builder {
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                int blendMode, boolean autoMirror, int defaults) {
            super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
        }

        public static void addPath(Builder builder, List<PathStep> nodes, androidx.compose.ui.graphics.SolidColor fill) {
            R0.d_2.a_2.a(builder, nodes, fill);
        }

        @Override
        public VectorImage build() {
            return new VectorImage(this.name, this.paths);
        }
    }
}
