/*
 * Click action that passes the current text of a MutableState to onSubmit. The state is read when
 * the click happens, so the latest typed value is the one sent.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final androidx.compose.runtime.MutableState textState;

    public SubmitAction(Function1 onSubmit, androidx.compose.runtime.MutableState textState) {
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String value = (String) textState.getValue();
        onSubmit.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
