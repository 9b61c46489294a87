package app.ui.passkey;

public final class ScreenContent implements W3.p_2 {
    public final com.velralix.app.ui.VaultViewModel.PendingRequest request;
    public final boolean busy;
    public final W3.l_2 onResponse;
    public final W3.a_2 onDismiss;

    public ScreenContent(com.velralix.app.ui.VaultViewModel.PendingRequest request, boolean busy,
            W3.l_2 onResponse, W3.a_2 onDismiss, int changed) {
        this.request = request;
        this.busy = busy;
        this.onResponse = onResponse;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's flags are not passed on; fixed flags from updateChangedFlags(1) are used instead.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StatusViews.RequestPrompt(this.request, busy, onResponse, onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
