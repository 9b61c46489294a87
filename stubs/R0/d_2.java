// Stand-in for Compose's ImageVector under its obfuscated name: a named vector image and its paths.
package R0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final String name;
    public final List<List<? extends g_2>> paths;

    public d_2(String name, List<List<? extends g_2>> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** ImageVector.Builder */
    public static class a_2 {
        public final String name;
        public final List<List<? extends g_2>> paths = new ArrayList<>();

        /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) */
        public a_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                boolean autoMirror, int defaults) {
            this.name = name;
        }

        /** addPath(nodes, fill) with the other arguments defaulted */
        public static void a(a_2 builder, List<? extends g_2> nodes, androidx.compose.ui.graphics.SolidColor fill) {
            builder.paths.add(new ArrayList<>(nodes));
        }

        /** build */
        public d_2 b() {
            return new d_2(this.name, this.paths);
        }
    }
}
