// Stand-in for Compose's ComposerImpl under a readable invented name; t0.l_2, its obfuscated name, is
// the subclass that does the work, and the readable members hand on to its obfuscated ones.
package runtime;

public abstract class ComposerImpl implements t0.k {
    /** inserting: every pass inserts its nodes anew */
    public boolean inserting = true;
    /** compoundKeyHash, of the group being composed */
    public int compoundKeyHash;

    /** end(isNode) */
    public abstract void R(boolean isNode);

    /** endRestartGroup */
    public abstract t0.H0_2 T();

    public void startReusableNode() {
        A();
    }

    public void createNode(W3.a_2<?> factory) {
        o(factory);
    }

    public void useNode() {
        u();
    }

    public void endNode() {
        F();
    }

    public int getCompositeKeyHash() {
        return C();
    }

    public LocalMap getCurrentLocalMap() {
        return s();
    }

    public Object getApplier() {
        return G();
    }

    public boolean getInserting() {
        return p();
    }

    public void end(boolean isNode) {
        R(isNode);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return s();
    }

    public RecomposeScopeImpl endRestartGroup() {
        return T();
    }
}
