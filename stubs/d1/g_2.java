// Stand-in for Compose UI's ComposeUiNode under its obfuscated name: the setters that the layout
// code applies to the node being built. Only the measure policy shows in the tree, as the node's kind,
// and a modifier's semantics properties.
package d1;

import androidx.compose.ui.semantics.SemanticsModifier;

import compose.ComposeTree.Node;

public interface g_2 {
    a_2 Companion = new a_2();

    /** ComposeUiNode.Companion */
    final class a_2 {
        /** Constructor */
        public static final C_2.a b_4 = new C_2.a();
        /** SetMeasurePolicy */
        public static final b f = new b();
        /** SetResolvedCompositionLocals */
        public static final d e_4 = new d();
        /** SetCompositeKeyHash */
        public static final a g = new a();
        /** SetModifier */
        public static final c d_4 = new c();

        public static class a implements W3.p_2<Node, Object, Object> {
            @Override
            public Object h(Node node, Object hash) {
                return J3.E_2.a;
            }
        }

        public static class b implements W3.p_2<Node, b1.H_2, Object> {
            @Override
            public Object h(Node node, b1.H_2 policy) {
                node.kind = policy.kind;
                return J3.E_2.a;
            }
        }

        public static class c implements W3.p_2<Node, Object, Object> {
            @Override
            public Object h(Node node, Object modifier) {
                if (modifier instanceof SemanticsModifier) {
                    node.semantics = ((SemanticsModifier) modifier).getSemanticsConfiguration();
                }
                return J3.E_2.a;
            }
        }

        public static class d implements W3.p_2<Node, Object, Object> {
            @Override
            public Object h(Node node, Object locals) {
                return J3.E_2.a;
            }
        }
    }
}
