/*
 * Composable content that receives a scope and shows the account_retry_bio_label string as Text
 * with the default style. The scope argument is not read.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.R;
import kotlin.jvm.functions.Function3;

public final class TextButtonContent implements Function3 {
    public /* synthetic */ TextButtonContent() {
    }

    // Plain label of a text button
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Mask 17 checks the scope bit and the lowest flag bit; 16 with allowed skipping means
        // nothing changed, so the body is skipped.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.account_retry_bio_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
