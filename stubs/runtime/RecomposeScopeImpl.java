// Stand-in for Compose's RecomposeScopeImpl under a readable invented name; t0.H0_2, its obfuscated name, is the subtype that is made.
package runtime;

public class RecomposeScopeImpl {
    /** The block that composes this scope again (updateScope). */
    public W3.p_2 block;
}
