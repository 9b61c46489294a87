package app.ui.passkey;

/**
 * Action that writes the supplier's result into valueState each time it runs.
 */
public final class SetValueFromSupplier implements functions.ActionCallback {
    public final /* synthetic */ W3.a_2 $supplier;
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;

    public SetValueFromSupplier(W3.a_2 supplier, androidx.compose.runtime.MutableState valueState) {
        this.$supplier = supplier;
        this.$valueState = valueState;
    }

    // Stores the supplier's result in the state
    @Override
    public final Object invoke() {
        // The supplier must return a String or null, or the cast throws before the state changes.
        this.$valueState.setValue((String) this.$supplier.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
