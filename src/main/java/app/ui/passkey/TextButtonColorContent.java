/*
 * Draws a TextButton's row content as one white Text whose string comes from a resource; no state
 * is captured.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonColorContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // When changed masked with 0x11 is 16 and the composer is skipping, the text is not
        // composed again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is resolved on each composition, so it follows the current
            // configuration's resources.
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624003, composer);
            androidx.compose.ui.graphics.Color.Companion.getClass();
            // Mask 131066 differs from 131070 only in bit 2 (value 4), matching the third argument
            // Color.White passed here.
            androidx.compose.material3.TextKt.Text(buttonText, null, androidx.compose.ui.graphics.Color.White, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
