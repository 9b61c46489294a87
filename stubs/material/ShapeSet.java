// Stand-in for Material3's Shapes under a second readable invented name, a subtype of material.Shapes.
package material;

public class ShapeSet extends Shapes {
    /** The shape of buttons: the small corners. */
    public final androidx.compose.foundation.shape.RoundedCornerShape buttonShape = new androidx.compose.foundation.shape.RoundedCornerShape(this.small.corner);
}
