package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;

/**
 * Restarts showImportDialog with the captured state, onImport and onClose.
 */
public final class SettingsScreenContent implements W3.p_2 {
    public final VaultViewModel.UiState $state;
    public final W3.l_2 $onImport;
    public final W3.a_2 $onClose;

    public SettingsScreenContent(VaultViewModel.UiState state, W3.l_2 onImport, W3.a_2 onClose, int changed) {
        this.$state = state;
        this.$onImport = onImport;
        this.$onClose = onClose;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ImportDialogKt.showImportDialog(this.$state, this.$onImport, this.$onClose, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
