/*
 * Handles a map of results by asking DialogScreens whether support holds for the captured context
 * and permission list. It stores the answer in a MutableState so anything reading that state
 * redraws.
 */
package app.ui.passkey;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasskeySupportCheck implements Function1 {
    public final List permissions;
    public final Context context;
    /**
     * The caller owns this state. This handler only writes it.
     */
    public final MutableState supported;

    public PasskeySupportCheck(List permissions, Context context, MutableState supportedState) {
        this.permissions = permissions;
        this.context = context;
        this.supported = supportedState;
    }

    @Override // Function1
    public final Object invoke(Object results) {
        // A null map throws here, before the state is touched.
        Intrinsics.checkNotNullParameter((Map) results, "it");
        // The map is not read here. Support is recomputed from the captured context and
        // permissions.
        Boolean isSupported = DialogScreens.isSupported(this.context, this.permissions);
        // The state is written on every call, even when the answer matches the stored one.
        this.supported.setValue(isSupported);
        return kotlin.Unit.INSTANCE;
    }
}
