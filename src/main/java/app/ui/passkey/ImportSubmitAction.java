/*
 * Reads the current string from valueState at click time and passes it to onImport, returning
 * Unit; nothing is validated here.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImportSubmitAction implements Function0 {
    public final Function1 onImport;
    public final androidx.compose.runtime.MutableState valueState;

    public ImportSubmitAction(Function1 onImport, androidx.compose.runtime.MutableState valueState) {
        this.onImport = onImport;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // The value is read at invoke time, not at construction, so the latest typed text is sent
        // even if this object was created earlier.
        String value = (String) valueState.getValue();
        onImport.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
