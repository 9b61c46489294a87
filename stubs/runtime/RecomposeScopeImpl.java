// Stand-in for Compose's RecomposeScopeImpl under a readable invented name: the block that composes
// the scope again (a pass always starts at the top, so nothing runs it).
package runtime;

public final class RecomposeScopeImpl {
    public Object block;
}
