/*
 * Restart block that Compose stores when BarcodeScanner ends its restart group. When that scope is
 * invalidated, invoke calls BarcodeScanner again with the saved modifier, factory, callback and
 * default mask.
 */
package app.scanner;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScannerContentWrapper implements Function2 {
    public final Modifier modifier;
    public final Object factory;
    public final Function1 onScanned;
    public final int changed;
    public final int defaults;

    public ScannerContentWrapper(Modifier modifier, Object factory, Function1 onScanned, int changed, int defaults) {
        this.modifier = modifier;
        this.factory = factory;
        this.onScanned = onScanned;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Restarts the composable with the original arguments.
        ScannerKt.BarcodeScanner(this.modifier, this.factory, this.onScanned, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
