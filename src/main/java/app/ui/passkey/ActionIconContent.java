/*
 * Draws a filled plus icon, tinted with the theme's onSurfaceVariant color and labelled with a
 * string resource, as a composable lambda. It takes the composer and the caller's change flags and
 * returns Unit.
 */
package app.ui.passkey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

public final class ActionIconContent implements Function2 {
    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer) object;
        // When the low two change bits equal 2 and the composer allows skipping, nothing this
        // lambda reads has changed, so the previous icon is kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131623964, composer), null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
