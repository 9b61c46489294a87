/*
 * Holds two no-argument actions and picks one by kind. Kind 0 sets a captured MutableState to
 * null. Any other kind reads the property reference stored as the first element of a captured
 * ArrayList and returns its current value.
 */
package app.ui.passkey;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Object captured;

    public ResetAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                ((MutableState) captured).setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // An empty list throws IndexOutOfBoundsException here.
                return ((kotlin.reflect.KProperty0) ((ArrayList) captured).get(0)).get();
        }
    }
}
