// Stand-in for Compose foundation's RowKt.
package androidx.compose.foundation.layout;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Arrangement and alignment are ignored here.
        return new RowMeasurePolicy();
    }
}
