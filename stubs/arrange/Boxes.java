// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy under a readable invented name: a Box.
package arrange;

public final class Boxes {
    public static layout.MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return c0.f_2.e(alignment, propagateMinConstraints);
    }
}
