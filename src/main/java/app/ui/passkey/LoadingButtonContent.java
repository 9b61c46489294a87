/*
 * Draws a Button's row content that switches on the captured UI state. While isBusy is true it
 * shows only an 18 dp progress spinner in the onPrimary color. Otherwise it shows an 18 dp icon,
 * an 8 dp gap and a text label. Each branch sits in its own replace group, so flipping isBusy
 * swaps the subtree rather than updating it in place.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.app.ui.VaultViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingButtonContent implements Function3 {
    /**
     * Captured at construction; only isBusy is read, on each invocation.
     */
    public final VaultViewModel.UiState $state;

    public LoadingButtonContent(VaultViewModel.UiState state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Skips only when changed masked with 0x11 is 16 and the composer is skipping; then
        // neither branch runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$state.isBusy) {
            // The two group keys differ, so the spinner and the icon-with-label content are kept
            // as distinct groups.
            composer.startReplaceGroup(1270792196);
            // The spinner is 18 dp square with a 2 dp stroke, colored onPrimary from the nearest
            // color scheme.
            androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion, 18), ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onPrimary, 2,
                    0L, 0, composer, 390, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1270961890);
            // The icon has no content description and is 18 dp; the label after the 8 dp spacer
            // keeps all Text defaults.
            androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230819, composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.material3.IconKt.Icon(painterResource, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18), 0L, composer, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 8), composer);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624243, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
