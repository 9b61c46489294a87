// Stand-in for Compose foundation's RowMeasurePolicy under its obfuscated name.
package c0;

public final class d0_2 extends androidx.compose.ui.layout.MeasurePolicy {
    d0_2() {
        super("Row");
    }
}
