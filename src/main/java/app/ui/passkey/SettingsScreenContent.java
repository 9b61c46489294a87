package app.ui.passkey;

import com.velralix.app.ui.VaultViewModel;

/**
 * Adapts a two-argument callback to showImportDialog, passing the captured state, onSave and
 * onBack.
 */
public final class SettingsScreenContent implements W3.p_2 {
    public final VaultViewModel.UiState $state;
    public final W3.l_2 $onSave;
    public final W3.a_2 $onBack;

    public SettingsScreenContent(VaultViewModel.UiState uiState, W3.l_2 onSave, W3.a_2 onBack, int i) {
        this.$state = uiState;
        this.$onSave = onSave;
        this.$onBack = onBack;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.k composer = (t0.k) obj;
        ((Integer) obj2).getClass();
        int changedFlags = V.b_2.g(1);
        ImportDialogKt.showImportDialog(this.$state, this.$onSave, this.$onBack, composer, changedFlags);
        return J3.E_2.a;
    }
}
