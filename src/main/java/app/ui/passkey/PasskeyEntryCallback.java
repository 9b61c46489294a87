/*
 * Turns a PasskeyEntry and a one-argument callback into a no-argument action that hands the
 * callback the entry's display name, not the entry itself.
 */
package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasskeyEntryCallback implements Function0 {
    public final Function1 callback;
    public final PasskeyEntry entry;

    public PasskeyEntryCallback(Function1 callback, PasskeyEntry passkeyEntry) {
        this.callback = callback;
        this.entry = passkeyEntry;
    }

    @Override // Function0
    public final Object invoke() {
        Function1 callback = this.callback;
        // The name is read from the entry on each call, not copied at construction.
        String name = this.entry.displayName;
        // The callback's result is discarded, and Unit is returned.
        callback.invoke(name);
        return kotlin.Unit.INSTANCE;
    }
}
