/*
 * A one-argument callback that writes the string it receives into the captured MutableState and
 * returns Unit.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextStateSetter implements Function1 {
    public final androidx.compose.runtime.MutableState state;

    public TextStateSetter(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        // A null argument throws here before the state is touched, so the state never receives
        // null through this setter.
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
