package app.ui.passkey;

import java.util.List;

public final class ListToArrayAction implements W3.a_2 {
    public final d.l_2 launcher;
    public final List items;

    public ListToArrayAction(d.l_2 launcher, List list) {
        this.launcher = launcher;
        this.items = list;
    }

    @Override // W3.a_2
    public final Object a() {
        d.l_2 launcher = this.launcher;
        List list = this.items;
        String[] emptyArray = new String[0];
        // The zero-length String array yields an exactly sized String[]. An empty list gives an
        // empty array, and a non-String element throws ArrayStoreException.
        Object[] array = list.toArray(emptyArray);
        launcher.a(array);
        return J3.E_2.a;
    }
}
