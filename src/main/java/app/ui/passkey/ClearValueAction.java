/*
 * A no-argument callback that runs the captured action and only then sets the captured state to
 * null.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;

public final class ClearValueAction implements Function0 {
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ androidx.compose.runtime.MutableState $valueState;

    public ClearValueAction(Function0 action, androidx.compose.runtime.MutableState valueState) {
        this.$action = action;
        this.$valueState = valueState;
    }

    // Runs the action, then clears the state
    @Override
    public final Object invoke() {
        this.$action.invoke();
        // Runs after the action returns, so if the action throws, the state keeps its old value.
        this.$valueState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
