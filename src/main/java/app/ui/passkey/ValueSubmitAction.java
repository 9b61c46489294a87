package app.ui.passkey;

public final class ValueSubmitAction implements W3.a_2 {
    public final W3.l_2 onSubmit;
    public final androidx.compose.runtime.MutableState valueState;

    public ValueSubmitAction(W3.l_2 onSubmit, androidx.compose.runtime.MutableState valueState) {
        this.onSubmit = onSubmit;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        // The value is read on each invocation, not captured when the action is built.
        String value = (String) valueState.getValue();
        onSubmit.m(value);
        return kotlin.Unit.INSTANCE;
    }
}
