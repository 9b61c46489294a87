// Stand-in for Compose UI's MeasurePolicy: the kind of layout (Row, Column, Box).
package androidx.compose.ui.layout;

public class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
