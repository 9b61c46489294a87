/*
 * Row content for an outlined button. When the composer is not skipping, it emits a drawable icon,
 * a fixed-width spacer and a localized text label, then returns Unit.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for the import-vault outlined button. The icon is drawn at size 18, then a gap of 10,
 * then the label. The icon therefore always comes before the text.
 */
public final class CancelButtonContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // On a skippable pass the row keeps its earlier icon and label, and the method returns
        // before emitting anything.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The icon has a null content description, so the text label emitted after it is the only
        // description of the button.
        androidx.compose.material3.IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230818, composer), null, androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), 0L, composer, 432, 8);
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(androidx.compose.ui.Modifier.Companion, 10), composer);
        // Every style argument is left at its default, so the label takes its color and text style
        // from the enclosing button.
        androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624092, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
