/*
 * Draws a Button's row content from the captured UI state: a progress spinner while isBusy is
 * true, otherwise a text label from a string resource. The two branches use separate replace
 * groups with different keys.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressButtonContent implements Function3 {
    public final VaultViewModel.UiState $state;

    public ProgressButtonContent(VaultViewModel.UiState state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // When changed masked with 0x11 is 16 and the composer is skipping, neither branch is
        // composed.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$state.isBusy) {
            // Unlike a size modifier, height fixes only the spinner's height at 18 dp, leaving its
            // width to the indicator's own sizing. The stroke is 2 dp in onPrimary.
            composer.startReplaceGroup(-1070159797);
            androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 18), ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onPrimary, 2,
                    0L, 0, composer, 390, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1069877852);
            // The label uses Text defaults for everything but the string.
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624094, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
