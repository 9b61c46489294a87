package app.ui.passkey;

public final class PairingCodeContent implements W3.p_2 {
    public final String error;
    public final W3.l_2 onScanned;
    public final W3.a_2 onClose;

    /**
     * The changed argument is dropped and never stored.
     */
    public PairingCodeContent(String error, W3.l_2 onScanned, W3.a_2 onClose, int changed) {
        this.error = error;
        this.onScanned = onScanned;
        this.onClose = onClose;
    }

    @Override
    public final Object h(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // Every call passes updateChangedFlags(1), whatever the incoming bits are.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PairingScreensKt.PairingScanScreen(this.error, this.onScanned, this.onClose, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
