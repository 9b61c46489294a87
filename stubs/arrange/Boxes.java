// Stand-in for Compose foundation's BoxKt under a readable invented name.
package arrange;

public final class Boxes {
    public static layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new layout.MeasurePolicy("Box");
    }
}
