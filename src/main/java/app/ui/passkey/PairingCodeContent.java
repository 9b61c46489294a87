package app.ui.passkey;

public final class PairingCodeContent implements W3.p_2 {
    public final String pairingCode;
    public final W3.l_2 onCodeChanged;
    public final W3.a_2 onCancel;

    /**
     * The changed argument is dropped and never stored.
     */
    public PairingCodeContent(String code, W3.l_2 codeChangedAction, W3.a_2 cancelAction, int changed) {
        this.pairingCode = code;
        this.onCodeChanged = codeChangedAction;
        this.onCancel = cancelAction;
    }

    @Override
    public final Object h(Object rawComposer, Object rawChanged) {
        t0.k composer = (t0.k) rawComposer;
        ((Integer) rawChanged).getClass();
        // Every call passes g(1), whatever the incoming bits are.
        int flags = V.b_2.g(1);
        PairingScreensKt.PairingScanScreen(this.pairingCode, this.onCodeChanged, this.onCancel, composer, flags);
        return J3.E_2.a;
    }
}
