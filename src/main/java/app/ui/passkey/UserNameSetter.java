/*
 * A one-argument callback that writes its argument, cast to String, into the captured state. A
 * null passes the cast; any other type throws ClassCastException.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function1;

// Stores the received text in the state
public final class UserNameSetter implements Function1 {
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;

    public UserNameSetter(androidx.compose.runtime.MutableState valueState) {
        this.$valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        this.$valueState.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
