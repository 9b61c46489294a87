/*
 * Restart block that calls StatusViews.RequestPrompt again with the request, the busy flag and the
 * callbacks captured when the block was built.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final com.velralix.app.ui.VaultViewModel.PendingRequest request;
    public final boolean busy;
    public final Function1 onResponse;
    public final Function0 onDismiss;

    public ScreenContent(com.velralix.app.ui.VaultViewModel.PendingRequest request, boolean busy,
            Function1 onResponse, Function0 onDismiss, int changed) {
        this.request = request;
        this.busy = busy;
        this.onResponse = onResponse;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's flags are not passed on; fixed flags from updateChangedFlags(1) are used instead.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields are final, so every restart shows the prompt with the values captured at
        // construction, not with newer state.
        StatusViews.RequestPrompt(this.request, busy, onResponse, onDismiss, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
