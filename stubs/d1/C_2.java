// Stand-in for Compose UI's LayoutNode under its obfuscated name: layout nodes are compose.ComposeTree nodes.
package d1;

public final class C_2 {
    /** LayoutNode.Constructor: makes a layout node, whose kind its measure policy sets. */
    public static class a implements W3.a_2<compose.ComposeTree.Node> {
        @Override
        public compose.ComposeTree.Node a() {
            return new compose.ComposeTree.Node("Layout", null);
        }
    }
}
