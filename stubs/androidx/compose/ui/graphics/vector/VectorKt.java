// Stand-in for Compose's VectorKt.
package androidx.compose.ui.graphics.vector;

public final class VectorKt {
    /** DefaultFillType (NonZero) */
    public static final int DefaultFillType = 0;
}
