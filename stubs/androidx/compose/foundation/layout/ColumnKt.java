// Stand-in for Compose foundation's ColumnKt.
package androidx.compose.foundation.layout;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Arrangement and alignment are ignored here.
        return new ColumnMeasurePolicy();
    }
}
