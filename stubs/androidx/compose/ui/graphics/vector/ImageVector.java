// Stand-in for Compose's ImageVector: a named vector image and its paths.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.SolidColor;

public final class ImageVector {
    public final String name;
    public final List<List<? extends PathNode>> paths;

    public ImageVector(String name, List<List<? extends PathNode>> paths) {
        this.name = name;
        this.paths = paths;
    }

    public static final class Builder {
        public final String name;
        public final List<List<? extends PathNode>> paths = new ArrayList<>();

        /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
                int tintBlendMode, boolean autoMirror, int defaults) {
            this.name = name;
        }

        /** addPath(pathData, fill) with the other arguments defaulted */
        public static void addPath(Builder builder, List<? extends PathNode> pathData, SolidColor fill) {
            builder.paths.add(new ArrayList<>(pathData));
        }

        public ImageVector build() {
            return new ImageVector(this.name, this.paths);
        }
    }
}
