package app.ui.passkey;

public final class SubmitAction implements W3.a_2 {
    public final W3.l_2 onSubmit;
    public final androidx.compose.runtime.MutableState textState;

    public SubmitAction(W3.l_2 onSubmit, androidx.compose.runtime.MutableState textState) {
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        // The text is read at click time, so edits made after construction are submitted.
        String value = (String) textState.getValue();
        onSubmit.m(value);
        return kotlin.Unit.INSTANCE;
    }
}
