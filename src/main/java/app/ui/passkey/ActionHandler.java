/*
 * Composable callback that passes the composer to SecureWindowEffect when kind is 0, and to
 * VaultScreen.Content for every other kind.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

// Shows one of two screen composables, chosen by kind.
public final class ActionHandler implements Function2 {
    public final int kind;

    /**
     * The changed argument is not stored; only kind decides which screen is composed.
     */
    public ActionHandler(int changed, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        // Any kind other than 0, negatives included, falls through to the default branch.
        switch (this.kind) {
            case 0:
                PairingScreensKt.SecureWindowEffect(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return kotlin.Unit.INSTANCE;
            default:
                VaultScreen.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
