// Stand-in for Compose foundation's ColumnMeasurePolicy under a readable invented name; b1.H_2 is one.
package arrange;

public interface ColumnMeasurePolicy extends layout.MeasurePolicy {
}
