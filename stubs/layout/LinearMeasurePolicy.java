// Stand-in for Compose foundation's RowColumnMeasurePolicy under a readable invented name: a row or a column.
package layout;

public final class LinearMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    LinearMeasurePolicy(String kind) {
        super(kind);
    }
}
