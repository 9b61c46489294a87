/*
 * Turns a one-argument callback into a no-argument action that always passes null.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullCallbackAction implements Function0 {
    public final Function1 callback;

    public NullCallbackAction(Function1 callback) {
        this.callback = callback;
    }

    @Override // Function0
    public final Object invoke() {
        // Any receiver must accept null here, and its result is ignored.
        this.callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
