/*
 * A no-argument click action that reads the current strings from two Compose states and hands
 * them, in that order, to a two-argument callback. It returns Unit.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {
    public final Function2 onConfirm;
    public final androidx.compose.runtime.MutableState passphraseState;
    public final androidx.compose.runtime.MutableState confirmationState;

    public ActionRunner(Function2 onConfirm, androidx.compose.runtime.MutableState passphraseState, androidx.compose.runtime.MutableState confirmationState) {
        this.onConfirm = onConfirm;
        this.passphraseState = passphraseState;
        this.confirmationState = confirmationState;
    }

    @Override
    public final Object invoke() {
        // Both states are read when the action runs, not when it is built. The callback therefore
        // gets what the fields hold at click time.
        String value = (String) this.passphraseState.getValue();
        String confirmation = (String) this.confirmationState.getValue();
        this.onConfirm.invoke(value, confirmation);
        return kotlin.Unit.INSTANCE;
    }
}
