// Stand-in for Compose's PathNode under a second readable invented name, a subtype of vector.PathNode.
package vector;

public class PathStep extends PathNode {
    public PathStep(char command, float... values) {
        super(command, values);
    }

    public static final class HorizontalTo extends PathStep {
        public HorizontalTo(float x) {
            super('H', x);
        }
    }

    public static final class VerticalTo extends PathStep {
        public VerticalTo(float y) {
            super('V', y);
        }
    }
}
