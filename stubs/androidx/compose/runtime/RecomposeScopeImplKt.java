// Stand-in for Compose's RecomposeScopeImplKt.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    /** updateChangedFlags: a pass always starts at the top, so the flags pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
