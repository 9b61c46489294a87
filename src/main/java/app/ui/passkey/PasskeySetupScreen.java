package app.ui.passkey;

/**
 * Redraws the hybrid request dialog from the UiState and three callbacks captured at construction. The
 * flags argument is not stored.
 */
public final class PasskeySetupScreen implements W3.p_2 {
    public final com.velralix.app.ui.VaultViewModel.UiState state;
    public final W3.l_2 onConfirm;
    public final W3.a_2 onCancel;
    public final W3.a_2 onRetry;

    public PasskeySetupScreen(com.velralix.app.ui.VaultViewModel.UiState uiState, W3.l_2 onConfirm, W3.a_2 onCancel, W3.a_2 onRetry, int flags) {
        this.state = uiState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        t0.k composer = (t0.k) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = V.b_2.g(1);
        // onCancel and onRetry share a type, so swapping them here would still compile. Keep this
        // order matching HybridRequestDialog.
        DialogScreens.HybridRequestDialog(this.state, this.onConfirm, this.onCancel, this.onRetry, composer, updatedFlags);
        J3.E_2 unit = J3.E_2.a;
        return unit;
    }
}
