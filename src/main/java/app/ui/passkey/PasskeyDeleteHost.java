package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;

public final class PasskeyDeleteHost implements W3.p_2 {
    public final PasskeyEntry first;
    public final W3.a_2 second;

    public PasskeyDeleteHost(PasskeyEntry passkeyEntry, W3.a_2 onDelete, int i) {
        this.first = passkeyEntry;
        this.second = onDelete;
    }

    /**
     * Calls PasskeyItem again with the captured entry and delete action, passing V.b_2.g(1) rather
     * than the incoming integer.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        t0.k composer = (t0.k) obj;
        ((Integer) obj2).getClass();
        int changed = V.b_2.g(1);
        PasskeyItemKt.PasskeyItem(this.first, second, composer, changed);
        return J3.E_2.a;
    }
}
