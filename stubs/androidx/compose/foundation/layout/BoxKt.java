// Stand-in for Compose foundation's BoxKt.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored and nothing is cached.
        return new MeasurePolicy("Box");
    }
}
