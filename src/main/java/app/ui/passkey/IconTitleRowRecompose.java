/*
 * Restart block that the runtime stores for IconTitleRow: it keeps the painter, title, subtitle
 * and changed flags of the last call and replays them on the composer it is handed.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function2;

/**
 * Restart of ImportScreenKt.IconTitleRow with the arguments of its last call.
 */
public final class IconTitleRowRecompose implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final String title;
    public final String subtitle;
    public final int changed;

    public IconTitleRowRecompose(androidx.compose.ui.graphics.painter.Painter painter, String title, String subtitle, int changed) {
        this.painter = painter;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed in before updateChangedFlags; it is the same bit whose presence blocks the
        // skip path in this package's label lambdas.
        ImportScreenKt.IconTitleRow(this.painter, this.title, this.subtitle, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
