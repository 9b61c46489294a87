/*
 * Draws one filled export button inside a parent composable. When the two low bits of changed read
 * 2 and the composer is skipping, nothing is emitted.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes onExport and the shared logDialogExportLabel to Button. This class keeps no state of
 * its own.
 */
public final class ErrorSnackbarHost implements Function2 {
    /**
     * This callback is invoked on every tap, with no wrapping or debouncing here.
     */
    public final Function0 onExport;

    public ErrorSnackbarHost(Function0 onExport) {
        this.onExport = onExport;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click goes straight to onExport, and the label comes from a shared singleton
            // rather than being built on each pass.
            androidx.compose.material3.ButtonKt.Button(this.onExport, null, false, null, null, null, null, null, ComposableSingletons.logDialogExportLabel, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
