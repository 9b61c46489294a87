// Stand-in for Compose foundation's BoxKt under a readable invented name.
package arrange;

public final class Boxes {
    public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new androidx.compose.ui.layout.MeasurePolicy("Box");
    }
}
