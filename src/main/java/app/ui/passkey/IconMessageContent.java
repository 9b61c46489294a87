/*
 * Draws an icon from a drawable resource as a composable lambda, tinted with AppColors.Accent and
 * labelled with a string resource. It skips when its change flags report nothing new.
 */
package app.ui.passkey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import theme.AppColors;

public final class IconMessageContent implements Function2 {
    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer) object;
        // Low bits equal to 2 with skipping allowed keep the previous icon.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(PainterResources_androidKt.painterResource(2131230824, composer), StringResources_androidKt.stringResource(2131623965, composer), null, AppColors.Accent, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
