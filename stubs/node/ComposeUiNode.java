// Stand-in for Compose UI's ComposeUiNode under a readable invented name: the setters of d1.g_2.
package node;

public interface ComposeUiNode {
    /** ComposeUiNode.Companion */
    final class Companion {
        public static final LayoutNode.Factory Constructor = new LayoutNode.Factory();
        public static final MeasurePolicySetter SetMeasurePolicy = new MeasurePolicySetter();
        public static final CompositionLocalsSetter SetResolvedCompositionLocals = new CompositionLocalsSetter();
        public static final CompositeKeyHashSetter SetCompositeKeyHash = new CompositeKeyHashSetter();
        public static final ModifierSetter SetModifier = new ModifierSetter();

        public static final class MeasurePolicySetter extends d1.g_2.a_2.b {
        }

        public static final class CompositionLocalsSetter extends d1.g_2.a_2.d {
        }

        public static final class CompositeKeyHashSetter extends d1.g_2.a_2.a {
        }

        public static final class ModifierSetter extends d1.g_2.a_2.c {
        }
    }
}
