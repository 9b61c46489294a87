// Stand-in for Compose's RecomposeScopeImpl: the scope that endRestartGroup gives.
package androidx.compose.runtime;

public final class RecomposeScopeImpl {
    /** The block that composes this scope again (updateScope). */
    public W3.p_2 block;
}
