/*
 * Packs two unrelated lambdas into one class, chosen by variant. Variant 0 draws a TextButton
 * label from a captured UiState, and any other value treats the captured object as a one-argument
 * handler and passes it a Throwable. The captured object's runtime type must match the variant, or
 * the cast throws when invoked.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedContent implements Function3 {

    /**
     * Only 0 is special. Values such as 1 or -1 all take the default branch.
     */
    public final int variant;
    /**
     * This holds a UiState for variant 0 and a Function1 for every other variant.
     */
    public final Object captured;

    public SwitchedContent(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                // Text button label that depends on the current phase
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // For example, changed 16 on a skipping composer skips, while changed 17 draws the
                // label.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    com.velralix.app.ui.VaultViewModel.Phase phase = ((com.velralix.app.ui.VaultViewModel.UiState) captured).hybridStatus;
                    com.velralix.app.ui.VaultViewModel.Phase completePhase = com.velralix.app.ui.VaultViewModel.Phase.Complete;
                    // Complete and Error both select the first resource. Every other phase,
                    // including null, selects the second.
                    androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource((phase == completePhase || phase == com.velralix.app.ui.VaultViewModel.Phase.Error) ? 2131624003 : 2131623998, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Cancellation callback: forwards the cause to the captured handler
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) captured;
                // first must be a Throwable and third a CoroutineContext. The cause reaches the handler
                // unchanged.
                Throwable cause = (Throwable) first;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                // The handler's own return value is dropped, and Unit is returned.
                handler.invoke(cause);
                return kotlin.Unit.INSTANCE;
        }
    }
}
