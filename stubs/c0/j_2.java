// Stand-in for Compose foundation's ColumnMeasurePolicy under its obfuscated name.
package c0;

public final class j_2 extends androidx.compose.ui.layout.MeasurePolicy {
    j_2() {
        super("Column");
    }
}
