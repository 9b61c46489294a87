/*
 * Row content for an outlined button: an icon sized 18, an 8-wide spacer and a label, each loaded
 * from resources through the composer, unless the composer lets the whole group be skipped.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same layout as IconButtonContent, but inside an OutlinedButton scope and with its own image and
 * string resources.
 */
public final class BiometricUnlockButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The receiver scope is only checked for null, and nothing else reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // 16 & 17 = 16 may skip; 17 & 17 = 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon has a null content description, so the label beside it is what names the
            // action.
            androidx.compose.material3.IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230817, composer), null, androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), 0L, composer, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(androidx.compose.ui.Modifier.Companion, 8), composer);
            // Only the label string is given; colour, size and the other style arguments stay zero
            // or null.
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624046, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
