package app.ui.passkey;

public final class MessageContent implements W3.p_2 {
    public final String text;
    public final W3.a_2 action;

    /**
     * The int parameter is ignored.
     */
    public MessageContent(String text, W3.a_2 action, int changed) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Passes text and action to PairingQrScreen unchanged.
        PairingScreensKt.PairingQrScreen(this.text, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
