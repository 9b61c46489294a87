/*
 * A no-argument callback that calls the captured supplier each time it runs and stores the result,
 * cast to String, in the captured state.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;

public final class SetValueFromSupplier implements Function0 {
    public final /* synthetic */ Function0 $supplier;
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;

    public SetValueFromSupplier(Function0 supplier, androidx.compose.runtime.MutableState valueState) {
        this.$supplier = supplier;
        this.$valueState = valueState;
    }

    // Stores the supplier's result in the state
    @Override
    public final Object invoke() {
        // If the supplier throws, or returns a value that is neither a String nor null, the state
        // keeps its previous value.
        this.$valueState.setValue((String) this.$supplier.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
