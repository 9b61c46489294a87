package app.ui.passkey;

public final class NullCallbackAction implements W3.a_2 {
    public final W3.l_2 callback;

    public NullCallbackAction(W3.l_2 callback) {
        this.callback = callback;
    }

    @Override // W3.a_2
    public final Object a() {
        // The callback always receives null, so it must accept a null argument.
        this.callback.m(null);
        return kotlin.Unit.INSTANCE;
    }
}
