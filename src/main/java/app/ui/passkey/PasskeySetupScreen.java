package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the hybrid request dialog from the UiState and three callbacks captured at construction. The
 * flags argument is not stored.
 */
public final class PasskeySetupScreen implements Function2 {
    public final com.velralix.app.ui.VaultViewModel.UiState state;
    public final Function1 onApprove;
    public final Function0 onReject;
    public final Function0 onClose;

    public PasskeySetupScreen(com.velralix.app.ui.VaultViewModel.UiState state, Function1 onApprove, Function0 onReject, Function0 onClose, int changed) {
        this.state = state;
        this.onApprove = onApprove;
        this.onReject = onReject;
        this.onClose = onClose;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // onReject and onClose share a type, so swapping them here would still compile. Keep this
        // order matching HybridRequestDialog.
        DialogScreens.HybridRequestDialog(this.state, this.onApprove, this.onReject, this.onClose, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
