/*
 * Row content for the import-vault outlined button: an icon sized 18, an 8-wide spacer and a
 * label. The painter and the string are both read from resources through the composer.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ImportVaultButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The receiver is only null-checked; icon, spacer and label are laid out side by side by
        // the row they belong to.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Takes the skipToGroupEnd() path only for bit 4 set and bit 0 clear with getSkipping() true; any other changed
        // value draws icon, spacer and label.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230818, composer);
            // One Modifier companion starts both the icon's size chain and the spacer's width
            // chain.
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // A null content description marks the icon as decoration, since the label beside it
            // names the action.
            androidx.compose.material3.IconKt.Icon(painterResource, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18), 0L, composer, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 8), composer);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624092, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
