// Stand-in for Compose foundation's FlowRowScopeInstance.
package androidx.compose.foundation.layout;

public final class FlowRowScopeInstance implements FlowRowScope {
    public static final FlowRowScopeInstance INSTANCE = new FlowRowScopeInstance();
}
