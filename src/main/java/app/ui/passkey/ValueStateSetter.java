package app.ui.passkey;

public final class ValueStateSetter implements W3.l_2 {
    public final androidx.compose.runtime.MutableState valueState;

    public ValueStateSetter(androidx.compose.runtime.MutableState valueState) {
        this.valueState = valueState;
    }

    @Override
    public final Object m(Object value) {
        String it = (String) value;
        X3.p_2.e("it", it);
        // Stores the string exactly as given; no trimming or length check happens here.
        valueState.setValue(it);
        return kotlin.Unit.INSTANCE;
    }
}
