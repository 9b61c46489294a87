package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.velralix.app.ui.VaultViewModel;

/**
 * Set by showUnlockScreen as its scope update; it calls showUnlockScreen again with the state and
 * three callbacks captured then.
 */
public final class UnlockScreenUpdater implements W3.p_2 {
    public final VaultViewModel.UiState $state;
    public final W3.l_2 $onUnlock;
    public final W3.a_2 $onBiometricUnlock;
    public final W3.a_2 $onDismissSecurityAlert;

    public UnlockScreenUpdater(VaultViewModel.UiState state, W3.l_2 onUnlock, W3.a_2 onBiometricUnlock,
            W3.a_2 onDismissSecurityAlert, int changed) {
        this.$state = state;
        this.$onUnlock = onUnlock;
        this.$onBiometricUnlock = onBiometricUnlock;
        this.$onDismissSecurityAlert = onDismissSecurityAlert;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come only from updateChangedFlags(1); changedArg is just unboxed, which throws if it is null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        UnlockScreenKt.showUnlockScreen(this.$state, $onUnlock, $onBiometricUnlock, $onDismissSecurityAlert, composer,
                updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
