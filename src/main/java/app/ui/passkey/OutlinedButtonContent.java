/*
 * Lays out a button's content as an 18 dp icon, a 10 dp gap and a text label, with both the icon
 * and the text read from resources; ComposableSingletons wraps it as scanPairingCodeLabel.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;

// Outlined button content with icon and label.
public final class OutlinedButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Icon + label row
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230824, composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.material3.IconKt.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(companion, 18), 0L, composer, 432, 8);
            // The gap here is 10 dp, where ActionButtonContent uses 8 dp for an otherwise
            // identical row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(companion, 10), composer);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624202, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
