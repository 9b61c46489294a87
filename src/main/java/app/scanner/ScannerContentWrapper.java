package app.scanner;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import W3.l_2;
import W3.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback stored on the restart group. It keeps the arguments of the last call, so a
 * recomposition can rerun BarcodeScanner without its parent.
 */
public final class ScannerContentWrapper implements p_2 {
    public final Modifier modifier;
    public final Object factory;
    public final l_2 onScanned;
    public final int changed;
    public final int defaults;

    public ScannerContentWrapper(Modifier modifier, Object factory, l_2 onScanned, int changed, int defaults) {
        this.modifier = modifier;
        this.factory = factory;
        this.onScanned = onScanned;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        // Restarts the composable with the original arguments.
        ScannerKt.BarcodeScanner(this.modifier, this.factory, this.onScanned, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
