// Stand-in for Compose UI's ComposeUiNode: the constructor of layout nodes (compose.ComposeTree nodes)
// and the setters that the layout code applies to the node being built. Only the measure policy shows
// in the tree, as the node's kind, and a modifier's semantics properties.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifier;

import compose.ComposeTree.Node;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    /** ComposeUiNode.Companion, its properties as fields. */
    final class Companion {
        /** Constructor: makes a layout node, whose kind its measure policy sets. */
        public static final Function0<Node> Constructor = () -> new Node("Layout", null);

        public static final Function2<Node, MeasurePolicy, Object> SetMeasurePolicy = (node, policy) -> {
            node.kind = policy.kind;
            return kotlin.Unit.INSTANCE;
        };

        public static final Function2<Node, Object, Object> SetResolvedCompositionLocals = (node, locals) -> kotlin.Unit.INSTANCE;

        public static final Function2<Node, Object, Object> SetCompositeKeyHash = (node, hash) -> kotlin.Unit.INSTANCE;

        public static final Function2<Node, Object, Object> SetModifier = (node, modifier) -> {
            if (modifier instanceof SemanticsModifier) {
                node.semantics = ((SemanticsModifier) modifier).getSemanticsConfiguration();
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
