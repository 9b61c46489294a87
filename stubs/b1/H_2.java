// Stand-in for Compose UI's MeasurePolicy under its obfuscated name: the kind of layout (Row, Column, Box).
package b1;

public class H_2 {
    public final String kind;

    public H_2(String kind) {
        this.kind = kind;
    }
}
