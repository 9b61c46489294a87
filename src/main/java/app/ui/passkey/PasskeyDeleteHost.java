package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.core.model.PasskeyEntry;

public final class PasskeyDeleteHost implements W3.p_2 {
    public final PasskeyEntry entry;
    public final W3.a_2 onDelete;

    public PasskeyDeleteHost(PasskeyEntry entry, W3.a_2 onDelete, int changed) {
        this.entry = entry;
        this.onDelete = onDelete;
    }

    /**
     * Calls PasskeyItem again with the captured entry and delete action, passing updateChangedFlags(1) rather
     * than the incoming integer.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PasskeyItemKt.PasskeyItem(this.entry, onDelete, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
