// Stand-in for Compose foundation's RowMeasurePolicy under its obfuscated name.
package c0;

public final class d0_2 extends b1.H_2 {
    d0_2() {
        super("Row");
    }
}
