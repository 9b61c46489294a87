package app.ui.passkey;

public final class ImportSubmitAction implements W3.a_2 {
    public final W3.l_2 onImport;
    public final androidx.compose.runtime.MutableState valueState;

    public ImportSubmitAction(W3.l_2 onImport, androidx.compose.runtime.MutableState valueState) {
        this.onImport = onImport;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        // The text is read at click time, so the current value, even an empty one, goes to
        // onImport.
        String value = (String) valueState.getValue();
        onImport.m(value);
        return kotlin.Unit.INSTANCE;
    }
}
