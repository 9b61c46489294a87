package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasskeyDialogHost implements Function2 {
    public final androidx.compose.runtime.MutableState logTextState;

    public PasskeyDialogHost(androidx.compose.runtime.MutableState mutableState) {
        this.logTextState = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Create the click action once and keep it in the composition
            if (remembered == emptyValue) {
                // Creation depends only on the empty check and not on logTextState. The per-field
                // handlers in PasskeyCardContent also compare their state.
                remembered = new ResetAction(0, this.logTextState);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            androidx.compose.material3.ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, ComposableSingletons.logDialogCloseLabel, composer, 805306374, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
