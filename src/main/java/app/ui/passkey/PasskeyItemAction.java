package app.ui.passkey;

/**
 * Redraws the FIDO code dialog from its scan attempt (name), discoverable count (index) and its
 * code and close callbacks. The flags argument is not kept, and the call always derives flags from 1.
 */
public final class PasskeyItemAction implements W3.p_2 {
    public final String name;
    public final int index;
    public final W3.l_2 onSelect;
    public final W3.a_2 onDelete;

    public PasskeyItemAction(String name, int index, W3.l_2 onSelect, W3.a_2 onDelete, int flags) {
        this.name = name;
        this.index = index;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        t0.k composer = (t0.k) composerArg;
        ((Integer) changedArg).getClass();
        int index = this.index;
        int updatedFlags = V.b_2.g(1);
        DialogScreens.FidoCodeDialog(this.name, index, this.onSelect, this.onDelete, composer, updatedFlags);
        J3.E_2 unit = J3.E_2.a;
        return unit;
    }
}
