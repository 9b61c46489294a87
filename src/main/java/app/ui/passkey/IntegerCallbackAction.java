package app.ui.passkey;

/**
 * Passes the value fixed at construction to the callback on every invocation.
 */
public final class IntegerCallbackAction implements W3.a_2 {
    public final W3.l_2 callback;
    public final int value;

    public IntegerCallbackAction(int value, W3.l_2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override // W3.a_2
    public final Object a() {
        Integer boxedValue = Integer.valueOf(this.value);
        this.callback.m(boxedValue);
        return kotlin.Unit.INSTANCE;
    }
}
