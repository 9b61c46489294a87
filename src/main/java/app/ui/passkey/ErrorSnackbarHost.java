package app.ui.passkey;

/**
 * Passes onExport and the shared logDialogExportLabel to Button. This class keeps no state of
 * its own.
 */
public final class ErrorSnackbarHost implements W3.p_2 {
    public final W3.a_2 onExport;

    public ErrorSnackbarHost(W3.a_2 onExport) {
        this.onExport = onExport;
    }

    @Override // W3.p_2
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.ButtonKt.Button(this.onExport, null, false, null, null, null, null, null, ComposableSingletons.logDialogExportLabel, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
