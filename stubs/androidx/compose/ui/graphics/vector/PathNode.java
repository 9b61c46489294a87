// Stand-in for Compose's PathNode: one path command and its numbers.
package androidx.compose.ui.graphics.vector;

/**
 * Numbers sit in one array, not in the named properties of Compose's PathNode subclasses.
 */
public class PathNode {
    public final char command;
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }

    public static final class HorizontalTo extends PathNode {
        public HorizontalTo(float x) {
            super('H', x);
        }
    }

    public static final class VerticalTo extends PathNode {
        public VerticalTo(float y) {
            super('V', y);
        }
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
