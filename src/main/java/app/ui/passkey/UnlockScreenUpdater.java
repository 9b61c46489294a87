/*
 * Restart block for showUnlockScreen. It keeps the four arguments of a call and, when invoked with
 * a composer, calls showUnlockScreen again with them and with flags from updateChangedFlags(1).
 * UnlockScreenKt stores one in the scope returned by endRestartGroup.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnlockScreenUpdater implements Function2 {
    /**
     * These four fields are held by reference and passed back unchanged on each invocation.
     */
    public final VaultViewModel.UiState $state;
    public final Function1 $onUnlock;
    public final Function0 $onBiometricUnlock;
    public final Function0 $onDismissSecurityAlert;

    public UnlockScreenUpdater(VaultViewModel.UiState state, Function1 onUnlock, Function0 onBiometricUnlock,
            Function0 onDismissSecurityAlert, int changed) {
        this.$state = state;
        this.$onUnlock = onUnlock;
        this.$onBiometricUnlock = onBiometricUnlock;
        this.$onDismissSecurityAlert = onDismissSecurityAlert;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come only from updateChangedFlags(1); changedArg is just unboxed, which throws if it is null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // A flags value with bit 0 set makes dirty & 0x493 differ from 1170 in showUnlockScreen,
        // so the repeated call does not skip its body.
        UnlockScreenKt.showUnlockScreen(this.$state, $onUnlock, $onBiometricUnlock, $onDismissSecurityAlert, composer,
                updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
