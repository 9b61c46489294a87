/*
 * Draws an OutlinedButton's row content as an icon, a fixed gap and a text label, all taken from
 * resources, with no state of its own.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedIconButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Runs skipToGroupEnd() only when changed has bit 4 set and bit 0 clear (e.g. 16) and getSkipping() is true; 17
        // or 0 run the body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230824, composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The icon is 18 dp square and has no content description, so only the label that
            // follows carries text.
            androidx.compose.material3.IconKt.Icon(painterResource, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18), 0L, composer, 432, 8);
            // The 8 dp spacer separates icon and label horizontally inside the button's row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 8), composer);
            // All Text parameters but the string fall back to defaults, because 131070 sets bits 1
            // to 16.
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624165, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
