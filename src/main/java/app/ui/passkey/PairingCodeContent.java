/*
 * Recompose block that renders PairingScanScreen again with the error message and the two
 * callbacks it captured, through the composer passed to invoke.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairingCodeContent implements Function2 {
    public final String error;
    public final Function1 onScanned;
    public final Function0 onClose;

    public PairingCodeContent(String error, Function1 onScanned, Function0 onClose, int changed) {
        this.error = error;
        this.onScanned = onScanned;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // Every call passes updateChangedFlags(1), whatever the incoming bits are.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PairingScreensKt.PairingScanScreen(this.error, this.onScanned, this.onClose, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
