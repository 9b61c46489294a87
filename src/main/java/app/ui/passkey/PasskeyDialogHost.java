package app.ui.passkey;

public final class PasskeyDialogHost implements W3.p_2 {
    public final t0.p0_2 logTextState;

    public PasskeyDialogHost(t0.p0_2 mutableState) {
        this.logTextState = mutableState;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        t0.k composer = (t0.k) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.e();
        } else {
            Object remembered = composer.g();
            t0.k.Companion.getClass();
            t0.k.a_2.a emptyValue = t0.k.a_2.b;
            // Create the click action once and keep it in the composition
            if (remembered == emptyValue) {
                // Creation depends only on the empty check and not on logTextState. The per-field
                // handlers in PasskeyCardContent also compare their state.
                remembered = new ResetAction(0, this.logTextState);
                composer.z(remembered);
            }
            W3.a_2 onClick = (W3.a_2) remembered;
            app.keys.C_2.b(onClick, null, false, null, null, null, null, ComposableSingletons.logDialogCloseLabel, composer, 805306374, 510);
        }
        return J3.E_2.a;
    }
}
