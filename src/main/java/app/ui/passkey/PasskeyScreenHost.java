/*
 * A restart entry for recomposition. It keeps a UI state and four callbacks, and when invoked it
 * runs ImportScreen again with them plus the composer.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasskeyScreenHost implements Function2 {
    public final VaultViewModel.UiState uiState;
    public final Function2 onCreate;
    public final Function1 onRestore;
    public final Function0 onScanPairingCode;
    public final Function0 onImportVault;

    /**
     * The trailing integer is accepted but not kept; only the state and the four callbacks are
     * stored.
     */
    public PasskeyScreenHost(VaultViewModel.UiState uiState, Function2 onCreate, Function1 onRestore, Function0 onScanPairingCode, Function0 onImportVault, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the constructor's order: state, then the two-argument, one-argument
        // and two no-argument callbacks.
        ImportScreenKt.ImportScreen(this.uiState, onCreate, onRestore, onScanPairingCode, onImportVault, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
