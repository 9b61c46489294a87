package app.ui.passkey;

/**
 * Redraws the FIDO code dialog from its scan attempt, discoverable count and its code and close
 * callbacks. The changed argument is not kept, and the call always derives flags from 1.
 */
public final class PasskeyItemAction implements W3.p_2 {
    public final String scanAttempt;
    public final int discoverableCount;
    public final W3.l_2 onCode;
    public final W3.a_2 onClose;

    public PasskeyItemAction(String scanAttempt, int discoverableCount, W3.l_2 onCode, W3.a_2 onClose, int changed) {
        this.scanAttempt = scanAttempt;
        this.discoverableCount = discoverableCount;
        this.onCode = onCode;
        this.onClose = onClose;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int discoverableCount = this.discoverableCount;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DialogScreens.FidoCodeDialog(this.scanAttempt, discoverableCount, this.onCode, this.onClose, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
