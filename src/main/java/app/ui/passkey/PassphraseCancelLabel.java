/*
 * Draws one Text as the content of a TextButton's row, with its string read from resources each
 * time the call is not skipped. The RowScope argument must be non-null but is not otherwise used.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextButton label with one fixed string. SwitchedContent variant 0 shows this same string unless
 * the phase is Complete or Error.
 */
public final class PassphraseCancelLabel implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // With bit 4 of changed set, bit 0 clear and the composer able to skip, the label drawn
        // before is kept; any other flags draw it again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623998, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
