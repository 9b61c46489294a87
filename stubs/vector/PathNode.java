// Stand-in for Compose's PathNode under a readable invented name, a subtype of R0.g_2 (its obfuscated name).
package vector;

public class PathNode extends R0.g_2 {
    public PathNode(char command, float... values) {
        super(command, values);
    }

    public static final class CurveTo extends PathNode {
        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super('C', x1, y1, x2, y2, x3, y3);
        }
    }

    public static final class ReflectiveCurveTo extends PathNode {
        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super('S', x1, y1, x2, y2);
        }
    }
}
