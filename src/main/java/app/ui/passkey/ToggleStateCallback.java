package app.ui.passkey;

import kotlin.jvm.functions.Function1;

// Lambda callback that updates shared state and propagates the event to the wrapped handler
public final class ToggleStateCallback implements Function1 {
    public final /* synthetic */ Function1 $onToggle;
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $logTextState;

    public ToggleStateCallback(Function1 onToggle, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState logTextState) {
        this.$onToggle = onToggle;
        this.$valueState = valueState;
        this.$logTextState = logTextState;
    }

    // Stores the new value, forwards it to the handler and clears the log text when switched off
    @Override
    public final Object invoke(Object value) {
        // value must be a non-null Boolean. A null reaches the state and the handler before
        // booleanValue throws.
        Boolean bool = (Boolean) value;
        this.$valueState.setValue(bool);
        this.$onToggle.invoke(bool);
        // The log text is cleared only when switched off, and only after the handler has run.
        if (!bool.booleanValue()) {
            this.$logTextState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
