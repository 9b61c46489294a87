// Stand-in for Compose's ImageVector under a readable invented name, a subtype of R0.d_2 (its obfuscated name).
package vector;

import java.util.List;

public class ImageVector extends R0.d_2 {
    public ImageVector(String name, List<List<? extends R0.g_2>> paths) {
        super(name, paths);
    }

    public static class Builder extends R0.d_2.a_2 {
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                int blendMode, boolean autoMirror, int defaults) {
            super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
        }

        public static void addPath(Builder builder, List<PathNode> nodes, androidx.compose.ui.graphics.SolidColor fill) {
            R0.d_2.a_2.a(builder, nodes, fill);
        }

        public ImageVector build() {
            return new ImageVector(this.name, this.paths);
        }
    }
}
