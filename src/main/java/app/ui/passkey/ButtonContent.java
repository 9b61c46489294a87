/*
 * Draws the inside of a button in a row scope: an icon from a drawable resource sized 18, a
 * horizontal gap of 8, then a text label from a string resource. When the composer may skip and
 * the flags allow it, nothing is drawn and the group emitted earlier is kept instead.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        // Throws before anything is composed if the row scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Only flags equal to 16 after the 0x11 mask can take the skipToGroupEnd() path.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230816, composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The null content description leaves the icon without its own spoken label, and the
            // Text that follows carries the meaning.
            androidx.compose.material3.IconKt.Icon(painter, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18), 0L, composer, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 8), composer);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624192, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
