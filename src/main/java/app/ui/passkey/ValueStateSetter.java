/*
 * Writes each String it receives into the captured MutableState and returns Unit, so it can serve
 * as a text-change callback.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueStateSetter implements Function1 {
    public final androidx.compose.runtime.MutableState valueState;

    public ValueStateSetter(androidx.compose.runtime.MutableState valueState) {
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null argument throws here, so this path never writes null into the state.
        Intrinsics.checkNotNullParameter(it, "it");
        valueState.setValue(it);
        return kotlin.Unit.INSTANCE;
    }
}
