/*
 * A click action that passes the captured entry's credential id to a one-argument callback, then
 * returns Unit.
 */
package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasskeySelectAction implements Function0 {
    public final Function1 onSelect;
    public final PasskeyEntry entry;

    public PasskeySelectAction(Function1 onSelect, PasskeyEntry passkeyEntry) {
        this.onSelect = onSelect;
        this.entry = passkeyEntry;
    }

    @Override
    public final Object invoke() {
        // Only the id leaves this object, not the whole entry.
        String id = this.entry.credentialId;
        this.onSelect.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
