/*
 * Redraws the phase indicator for a captured phase, passing the stored flags with the lowest bit
 * forced on.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

public final class StatusLabelAction implements Function2 {
    public final com.velralix.app.ui.VaultViewModel.Phase phase;
    /**
     * The stored flags are combined with 1 on each call, never used as they are.
     */
    public final int flags;

    public StatusLabelAction(com.velralix.app.ui.VaultViewModel.Phase phase, int flags) {
        this.phase = phase;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 sets bit 0 whatever was stored: flags 4 becomes 5 and flags 5 stays 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StatusViews.PhaseIndicator(this.phase, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
