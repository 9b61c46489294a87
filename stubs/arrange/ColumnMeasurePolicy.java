// Stand-in for Compose foundation's ColumnMeasurePolicy under a readable invented name.
package arrange;

public final class ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    ColumnMeasurePolicy() {
        super("Column");
    }
}
