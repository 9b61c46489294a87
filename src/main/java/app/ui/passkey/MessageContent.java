/*
 * Composable callback that holds a text and an action, and on each invocation hands both to
 * PairingQrScreen together with the composer.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageContent implements Function2 {
    public final String text;
    public final Function0 action;

    /**
     * The changed argument is dropped; only text and action are kept for invoke.
     */
    public MessageContent(String text, Function0 action, int changed) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        PairingScreensKt.PairingQrScreen(this.text, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
