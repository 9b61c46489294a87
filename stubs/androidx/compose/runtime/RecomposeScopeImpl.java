// Stand-in for Compose's RecomposeScopeImpl: the scope that endRestartGroup gives.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    /** The block that composes this scope again (updateScope). */
    public Function2 block;
}
