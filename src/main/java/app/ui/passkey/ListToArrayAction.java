/*
 * Each time it is invoked, launches the captured activity result launcher with the captured list
 * converted to a String array.
 */
package app.ui.passkey;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListToArrayAction implements Function0 {
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final List items;

    public ListToArrayAction(androidx.activity.result.ActivityResultLauncher launcher, List list) {
        this.launcher = launcher;
        this.items = list;
    }

    @Override // Function0
    public final Object invoke() {
        androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
        List list = this.items;
        // The zero-length array fixes the element type, so toArray returns a new String[] sized to
        // the list. An empty list launches with an empty array.
        String[] emptyArray = new String[0];
        // A non-String element makes toArray throw ArrayStoreException before launch runs.
        Object[] array = list.toArray(emptyArray);
        launcher.launch(array);
        return kotlin.Unit.INSTANCE;
    }
}
