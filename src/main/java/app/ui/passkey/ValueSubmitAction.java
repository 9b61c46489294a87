/*
 * When invoked, reads the captured MutableState's current String and passes it to onSubmit,
 * returning Unit.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final androidx.compose.runtime.MutableState valueState;

    public ValueSubmitAction(Function1 onSubmit, androidx.compose.runtime.MutableState valueState) {
        this.onSubmit = onSubmit;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, so the latest text is sent; an empty string is passed on
        // unchanged.
        String value = (String) valueState.getValue();
        onSubmit.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
