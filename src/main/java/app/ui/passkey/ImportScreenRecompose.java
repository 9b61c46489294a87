package app.ui.passkey;

import com.velralix.app.ui.VaultViewModel;

/**
 * Restart of ImportScreenKt.ImportScreen with the arguments of its last call.
 */
public final class ImportScreenRecompose implements W3.p_2 {
    public final VaultViewModel.UiState state;
    public final W3.p_2 onCreate;
    public final W3.l_2 onRestore;
    public final W3.a_2 onScanPairingCode;
    public final W3.a_2 onImportVault;
    public final int changed;

    public ImportScreenRecompose(VaultViewModel.UiState state, W3.p_2 onCreate, W3.l_2 onRestore, W3.a_2 onScanPairingCode,
            W3.a_2 onImportVault, int changed) {
        this.state = state;
        this.onCreate = onCreate;
        this.onRestore = onRestore;
        this.onScanPairingCode = onScanPairingCode;
        this.onImportVault = onImportVault;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ImportScreenKt.ImportScreen(this.state, this.onCreate, this.onRestore, this.onScanPairingCode, this.onImportVault,
                (t0.k) composer, V.b_2.g(this.changed | 1));
        return J3.E_2.a;
    }
}
