package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;

public final class PasskeyScreenHost implements W3.p_2 {
    public final VaultViewModel.UiState uiState;
    public final W3.p_2 onCreate;
    public final W3.l_2 onRestore;
    public final W3.a_2 onScanPairingCode;
    public final W3.a_2 onImportVault;

    public PasskeyScreenHost(VaultViewModel.UiState uiState, W3.p_2 onCreate, W3.l_2 onRestore, W3.a_2 onScanPairingCode, W3.a_2 onImportVault, int changed) {
        this.uiState = uiState;
        this.onCreate = onCreate;
        this.onRestore = onRestore;
        this.onScanPairingCode = onScanPairingCode;
        this.onImportVault = onImportVault;
    }

    /**
     * Calls ImportScreen again with the captured arguments. The incoming integer is read only for
     * its cast, and updateChangedFlags(1) is passed as the flags instead.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ImportScreenKt.ImportScreen(this.uiState, onCreate, onRestore, onScanPairingCode, onImportVault, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
