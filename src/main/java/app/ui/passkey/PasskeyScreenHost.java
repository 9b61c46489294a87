package app.ui.passkey;

import com.velralix.app.ui.VaultViewModel;

public final class PasskeyScreenHost implements W3.p_2 {
    public final VaultViewModel.UiState uiState;
    public final W3.p_2 onConfirm;
    public final W3.l_2 onValueChange;
    public final W3.a_2 primaryAction;
    public final W3.a_2 secondaryAction;

    public PasskeyScreenHost(VaultViewModel.UiState uiState, W3.p_2 onConfirm, W3.l_2 onValueChange, W3.a_2 primaryAction, W3.a_2 secondaryAction, int i) {
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onValueChange = onValueChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Calls ImportScreen again with the captured arguments. The incoming integer is read only for
     * its cast, and V.b_2.g(1) is passed as the flags instead.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        t0.k composer = (t0.k) obj;
        ((Integer) obj2).getClass();
        int changed = V.b_2.g(1);
        ImportScreenKt.ImportScreen(this.uiState, onConfirm, onValueChange, primaryAction, secondaryAction, composer, changed);
        return J3.E_2.a;
    }
}
