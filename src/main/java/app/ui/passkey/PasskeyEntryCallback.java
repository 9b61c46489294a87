package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;

/**
 * Passes only the entry's name to the callback, read at the moment of the click. A null entry
 * throws NullPointerException.
 */
public final class PasskeyEntryCallback implements W3.a_2 {
    public final W3.l_2 callback;
    public final PasskeyEntry entry;

    public PasskeyEntryCallback(W3.l_2 callback, PasskeyEntry passkeyEntry) {
        this.callback = callback;
        this.entry = passkeyEntry;
    }

    @Override // W3.a_2
    public final Object a() {
        W3.l_2 callback = this.callback;
        String name = this.entry.displayName;
        callback.m(name);
        return kotlin.Unit.INSTANCE;
    }
}
