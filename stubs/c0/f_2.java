// Stand-in for Compose foundation's BoxKt under its obfuscated name.
package c0;

public final class f_2 {
    /** maybeCachedBoxMeasurePolicy */
    public static b1.H_2 e(Object alignment, boolean propagateMinConstraints) {
        return new b1.H_2("Box");
    }
}
