/*
 * Draws a TextButton's label from a string resource in white, whatever the surrounding content
 * colour.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabel implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The row scope is checked for null and is not used otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Bit 16 set with bit 1 clear, for example changed 16, lets a skipping composer skip.
        // Changed 1 draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same resource is the label SwitchedContent shows for the Complete and Error
            // phases.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624003, composer);
            // Unlike the plain labels, this passes Color.White as the third argument, with flags 384
            // and a mask 4 lower than 131070.
            androidx.compose.material3.TextKt.Text(label, null, androidx.compose.ui.graphics.Color.White, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
