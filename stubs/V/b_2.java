// Stand-in for Compose's RecomposeScopeImplKt under its obfuscated name.
package V;

public final class b_2 {
    /** updateChangedFlags: a pass always starts at the top, so the flags pass as they are. */
    public static int g(int flags) {
        return flags;
    }
}
