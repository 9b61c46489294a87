// Stand-in for Compose's PathBuilder: collects path commands. The code adds some nodes to the list
// itself.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    /**
     * These methods return nothing and add letter-keyed PathNodes; Compose's return the builder
     * and add typed PathNode subclasses.
     */
    public void moveTo(float x, float y) {
        this.nodes.add(new PathNode('M', x, y));
    }

    public void lineTo(float x, float y) {
        this.nodes.add(new PathNode('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        this.nodes.add(new PathNode('l', dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        this.nodes.add(new PathNode('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        this.nodes.add(new PathNode('v', dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.nodes.add(new PathNode('s', dx1, dy1, dx2, dy2));
    }

    public void close() {
        this.nodes.add(new PathNode('Z'));
    }
}
