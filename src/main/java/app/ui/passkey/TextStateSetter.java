package app.ui.passkey;

/**
 * Overwrites the state with each new text as given, with no trimming or length check.
 */
public final class TextStateSetter implements W3.l_2 {
    public final androidx.compose.runtime.MutableState state;

    public TextStateSetter(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        String text = (String) value;
        X3.p_2.e("it", text);
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
