package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the FIDO code dialog from its scan attempt, discoverable count and its code and close
 * callbacks. The changed argument is not kept, and the call always derives flags from 1.
 */
public final class PasskeyItemAction implements Function2 {
    public final String scanAttempt;
    public final int discoverableCount;
    public final Function1 onCode;
    public final Function0 onClose;

    public PasskeyItemAction(String scanAttempt, int discoverableCount, Function1 onCode, Function0 onClose, int changed) {
        this.scanAttempt = scanAttempt;
        this.discoverableCount = discoverableCount;
        this.onCode = onCode;
        this.onClose = onClose;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int discoverableCount = this.discoverableCount;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DialogScreens.FidoCodeDialog(this.scanAttempt, discoverableCount, this.onCode, this.onClose, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
