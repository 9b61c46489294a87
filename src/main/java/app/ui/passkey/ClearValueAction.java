package app.ui.passkey;

/**
 * Action that runs a callback and then resets valueState to null.
 */
public final class ClearValueAction implements functions.ActionCallback {
    public final /* synthetic */ W3.a_2 $action;
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;

    public ClearValueAction(W3.a_2 action, androidx.compose.runtime.MutableState valueState) {
        this.$action = action;
        this.$valueState = valueState;
    }

    // Runs the action, then clears the state
    @Override
    public final Object invoke() {
        // If the action throws, the state keeps its value, because the clear runs only afterwards.
        this.$action.invoke();
        this.$valueState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
