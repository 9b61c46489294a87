// Stand-in for Compose foundation's RoundedCornerShape.
package androidx.compose.foundation.shape;

public final class RoundedCornerShape extends CornerBasedShape {
    public RoundedCornerShape(float corner) {
        super(corner);
    }
}
