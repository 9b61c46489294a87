// Stand-in for Compose foundation's columnMeasurePolicy under a readable invented name: a Column.
package arrange;

public final class Columns {
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Object alignment, runtime.Composer composer,
            int changed) {
        return new b1.H_2("Column");
    }
}
