/*
 * Binds an integer to a one-argument callback so the pair can be used where a no-argument action
 * is expected. Each call boxes the value and forwards it.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntegerCallbackAction(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        Integer boxedValue = Integer.valueOf(this.value);
        // The callback's return value is dropped, and Unit is returned.
        this.callback.invoke(boxedValue);
        return kotlin.Unit.INSTANCE;
    }
}
