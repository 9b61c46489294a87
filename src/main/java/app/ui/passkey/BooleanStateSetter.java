package app.ui.passkey;

public final class BooleanStateSetter implements W3.l_2 {
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateSetter(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object m(Object rawValue) {
        // A null argument throws at booleanValue() before the state is set.
        Boolean value = (Boolean) rawValue;
        value.booleanValue();
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
