// Stand-in for Compose foundation's columnMeasurePolicy and rowMeasurePolicy under one readable invented
// name: a vertical arrangement makes a column, a horizontal one a row.
package layout;

public final class MeasurePolicies {
    public static LinearMeasurePolicy linearPolicy(c0.b_2.l_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new LinearMeasurePolicy("Column");
    }

    public static LinearMeasurePolicy linearPolicy(c0.b_2.e_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new LinearMeasurePolicy("Row");
    }
}
