/*
 * Callback that writes each Boolean it receives into the held MutableState, so Compose code
 * reading that state recomposes with the new value.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateSetter(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object rawValue) {
        Boolean value = (Boolean) rawValue;
        // Unboxing throws NullPointerException on a null argument before the state is written.
        value.booleanValue();
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
