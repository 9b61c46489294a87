/*
 * Composable content that shows the re_auth_pin_cta string as Text with the default colour and
 * style.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.R;
import kotlin.jvm.functions.Function2;

public final class SecondaryLabelContent implements Function2 {
    public /* synthetic */ SecondaryLabelContent() {
    }

    // Plain text label
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the low two flag bits equal 2 and the composer allows skipping, so
        // the previous text stays in place.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.re_auth_pin_cta, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
