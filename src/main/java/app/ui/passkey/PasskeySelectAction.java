package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;

/**
 * A click passes only the entry's id to onSelect, not the entry itself.
 */
public final class PasskeySelectAction implements W3.a_2 {
    public final W3.l_2 onSelect;
    public final PasskeyEntry entry;

    public PasskeySelectAction(W3.l_2 onSelect, PasskeyEntry passkeyEntry) {
        this.onSelect = onSelect;
        this.entry = passkeyEntry;
    }

    @Override
    public final Object a() {
        String id = this.entry.credentialId;
        this.onSelect.m(id);
        return kotlin.Unit.INSTANCE;
    }
}
