/*
 * Fills a button row with one of two things, chosen by a flag fixed at construction: a circular
 * progress indicator while loading, or otherwise a text label taken from a string resource. Each
 * branch opens its own replace group under a different key, so the composer replaces one with the
 * other instead of reusing slots.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonWithProgress implements Function3 {
    /**
     * This field is final, so switching between spinner and label needs a new instance built with
     * the other value.
     */
    public final boolean loading;

    public ButtonWithProgress(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        boolean isLoading = this.loading;
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
        // skipping. For example, changed 16 can skip, while 17 or 0 always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (isLoading) {
            // Show a progress indicator instead of the label while loading
            composer.startReplaceGroup(568952826);
            // The indicator gets no modifier, so it takes its default size inside the row.
            androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 2, 0L, 0, composer, 384, 27);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(457720442);
            androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624062, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
