// Stand-in for Compose UI's ComposeUiNode under a readable invented name: the same constructor and
// setters as d1.g_2 (its obfuscated name).
package node;

public interface ComposeUiNode {
    final class Companion {
        public static final LayoutNode.Factory Constructor = d1.g_2.a_2.b_4;
        public static final MeasurePolicySetter SetMeasurePolicy = d1.g_2.a_2.f;
        public static final CompositionLocalsSetter SetResolvedCompositionLocals = d1.g_2.a_2.e_4;
        public static final CompositeKeyHashSetter SetCompositeKeyHash = d1.g_2.a_2.g;
        public static final ModifierSetter SetModifier = d1.g_2.a_2.d_4;

        public interface MeasurePolicySetter {
        }

        public interface CompositionLocalsSetter {
        }

        public interface CompositeKeyHashSetter {
        }

        public interface ModifierSetter {
        }
    }
}
