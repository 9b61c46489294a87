// Stand-in for Compose foundation's BoxKt under its obfuscated name.
package c0;

public final class f_2 {
    /** maybeCachedBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return new androidx.compose.ui.layout.MeasurePolicy("Box");
    }
}
