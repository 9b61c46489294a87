/*
 * Lays out a button row in emission order: an icon from a drawable resource sized to 18 dp, an 8
 * dp spacer, then a text label from a string resource. The scope is null-checked but not otherwise
 * used.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // For example, changed 16 on a skipping composer lands here, while 17 falls through
            // and draws all three children.
            composer.skipToGroupEnd();
        } else {
            // The content description is null, so the text placed beside the icon has to carry the
            // meaning for accessibility.
            androidx.compose.material3.IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230819, composer), null, androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), 0L, composer, 432, 8);
            // This 8 dp width is the only gap between icon and text. Changing it shifts the label.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(androidx.compose.ui.Modifier.Companion, 8), composer);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624243, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
