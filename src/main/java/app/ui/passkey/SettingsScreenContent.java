/*
 * Holds the import dialog's inputs so that invoke can call ImportDialogKt.showImportDialog again
 * with nothing but a composer.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts showImportDialog with the captured state, onImport and onClose.
 */
public final class SettingsScreenContent implements Function2 {
    public final VaultViewModel.UiState $state;
    public final Function1 $onImport;
    public final Function0 $onClose;

    public SettingsScreenContent(VaultViewModel.UiState state, Function1 onImport, Function0 onClose, int changed) {
        this.$state = state;
        this.$onImport = onImport;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Whatever changed value arrives, the call passes updateChangedFlags(1), which keeps bit
        // 0, the force flag, set so that showImportDialog recomposes instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ImportDialogKt.showImportDialog(this.$state, this.$onImport, this.$onClose, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
