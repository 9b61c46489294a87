/*
 * Composable content that receives a scope and shows the account_begin_setup string as Text tinted
 * with AppColors.Primary. The scope argument is not read.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.R;
import kotlin.jvm.functions.Function3;

public final class TextButtonLabelContent implements Function3 {
    public /* synthetic */ TextButtonLabelContent() {
    }

    // Label of a text button, drawn in the action colour
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Mask 17 checks the scope bit and the lowest flag bit; 16 with allowed skipping means no
        // input changed, so the old label is kept.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.account_begin_setup, composer), null, theme.AppColors.Primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
