// Stand-in for Compose UI's ComposeUiNode under a second readable invented name: the setters of d1.g_2.
package node;

public interface UiNode {
    Companion Companion = new Companion();

    /** ComposeUiNode.Companion */
    final class Companion {
        public static final LayoutNodes.Constructor CONSTRUCTOR = new LayoutNodes.Constructor();
        public static final SetMeasurePolicy SET_MEASURE_POLICY = new SetMeasurePolicy();
        public static final SetLocals SET_LOCALS = new SetLocals();
        public static final SetKeyHash SET_KEY_HASH = new SetKeyHash();
        public static final SetModifier SET_MODIFIER = new SetModifier();

        public static final class SetMeasurePolicy extends d1.g_2.a_2.b {
        }

        public static final class SetLocals extends d1.g_2.a_2.d {
        }

        public static final class SetKeyHash extends d1.g_2.a_2.a {
        }

        public static final class SetModifier extends d1.g_2.a_2.c {
        }
    }
}
