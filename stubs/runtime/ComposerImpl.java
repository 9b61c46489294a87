// Stand-in for Compose's ComposerImpl under a readable invented name; t0.l_2, its obfuscated name, is
// the subclass that does the work, and the readable members hand on to its obfuscated ones.
package runtime;

public abstract class ComposerImpl implements t0.k {
    /** Each pass inserts its nodes anew. */
    public boolean inserting = true;
    public int compoundKeyHash;

    public void startReusableNode() {
        A();
    }

    public void createNode(Object factory) {
        o((W3.a_2<?>) factory);
    }

    public void useNode() {
        u();
    }

    public void end(boolean isNode) {
        ((t0.l_2) this).R(isNode);
    }

    public RecomposeScopeImpl endRestartGroup() {
        ((t0.l_2) this).T();
        return new RecomposeScopeImpl();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return ((t0.l_2) this).N();
    }
}
