/*
 * Recompose block that calls PasskeyDialog again with the captured entry and callbacks, passing
 * the stored change flags with bit 0 forced on.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasskeyDialogContent implements Function2 {
    public final PasskeyEntry entry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * Change bits from the original call, kept so that each rerun starts from the same flags.
     */
    public final int changedFlags;

    public PasskeyDialogContent(PasskeyEntry passkeyEntry, Function0 confirmAction, Function0 cancelAction, int changedFlags) {
        this.entry = passkeyEntry;
        this.onConfirm = confirmAction;
        this.onCancel = cancelAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // OR-ing with 1 sets bit 0 before updateChangedFlags, e.g. stored flags 6 become 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // onConfirm goes before onCancel, the same order the constructor takes them in.
        PasskeyDialogKt.PasskeyDialog(this.entry, this.onConfirm, this.onCancel, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
