package app.ui.passkey;

/**
 * Redraws the hybrid request dialog from the UiState and three callbacks captured at construction. The
 * flags argument is not stored.
 */
public final class PasskeySetupScreen implements W3.p_2 {
    public final com.velralix.app.ui.VaultViewModel.UiState state;
    public final W3.l_2 onApprove;
    public final W3.a_2 onReject;
    public final W3.a_2 onClose;

    public PasskeySetupScreen(com.velralix.app.ui.VaultViewModel.UiState state, W3.l_2 onApprove, W3.a_2 onReject, W3.a_2 onClose, int changed) {
        this.state = state;
        this.onApprove = onApprove;
        this.onReject = onReject;
        this.onClose = onClose;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // onReject and onClose share a type, so swapping them here would still compile. Keep this
        // order matching HybridRequestDialog.
        DialogScreens.HybridRequestDialog(this.state, this.onApprove, this.onReject, this.onClose, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
