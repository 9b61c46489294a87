/*
 * Wraps a string resource id so that one object can fill a composable slot that passes only a
 * composer and flags, or a slot that also passes a scope. Both paths end in the same Text call.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A label: the text of a string resource, as a button's content or a dialog's title.
 */
public final class ResourceLabel implements Function2, Function3 {
    public final int id;

    public ResourceLabel(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Drops the scope and passes composer and changed on as they came.
        return invoke(composer, changed);
    }
}
