/*
 * Fills the content slot of a Compose Button. While loading is true it shows a circular progress
 * indicator, and otherwise a text label read from a string resource. Each branch sits in its own
 * replace group, so a switch between them swaps one group for the other instead of reusing slots
 * across the two layouts.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {
    /**
     * This is final and set once, so showing the other state needs a new instance.
     */
    public final boolean loading;

    public ButtonLabel(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws if the Button row scope is null. The scope is not used after this check.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Same skip rule as the other bodies: masking with 0x11 must give 16 and getSkipping() must return
        // true.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (loading) {
            composer.startReplaceGroup(-14144410);
            androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 2, 0L, 0, composer, 384, 27);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-438424504);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624077, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
