package app.ui.passkey;

/**
 * Both states are read at click time, not at construction, so onConfirm gets the latest text, the
 * value first and the confirmation second.
 */
public final class ActionRunner implements W3.a_2 {
    public final W3.p_2 onConfirm;
    public final androidx.compose.runtime.MutableState passphraseState;
    public final androidx.compose.runtime.MutableState confirmationState;

    public ActionRunner(W3.p_2 onConfirm, androidx.compose.runtime.MutableState passphraseState, androidx.compose.runtime.MutableState confirmationState) {
        this.onConfirm = onConfirm;
        this.passphraseState = passphraseState;
        this.confirmationState = confirmationState;
    }

    @Override
    public final Object a() {
        String value = (String) this.passphraseState.getValue();
        String confirmation = (String) this.confirmationState.getValue();
        this.onConfirm.h(value, confirmation);
        return kotlin.Unit.INSTANCE;
    }
}
