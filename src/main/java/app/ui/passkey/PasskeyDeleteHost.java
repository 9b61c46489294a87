/*
 * A restart entry for recomposition. It keeps a passkey entry and a delete action, and when
 * invoked it runs PasskeyItem again with them.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasskeyDeleteHost implements Function2 {
    public final PasskeyEntry entry;
    public final Function0 onDelete;

    /**
     * The integer argument is accepted but not stored; invoke derives its own flags instead.
     */
    public PasskeyDeleteHost(PasskeyEntry entry, Function0 onDelete, int changed) {
        this.entry = entry;
        this.onDelete = onDelete;
    }

    /**
     * Calls PasskeyItem again with the captured entry and delete action, passing updateChangedFlags(1) rather
     * than the incoming integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The entry and action passed are the ones captured at construction, so a restart redraws
        // the same item.
        PasskeyItemKt.PasskeyItem(this.entry, onDelete, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
