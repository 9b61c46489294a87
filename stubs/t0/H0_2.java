// Stand-in for Compose's RecomposeScopeImpl under its obfuscated name.
package t0;

public final class H0_2 extends runtime.RecomposeScopeImpl {
    /** The block that composes this scope again (updateScope). */
    public W3.p_2 d;
}
