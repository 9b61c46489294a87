// Stand-in for Compose foundation's CornerBasedShape: a plain corner size in dp.
package androidx.compose.foundation.shape;

public abstract class CornerBasedShape {
    public final float corner;

    protected CornerBasedShape(float corner) {
        this.corner = corner;
    }
}
