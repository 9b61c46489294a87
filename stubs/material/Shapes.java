// Stand-in for Material3's Shapes: plain corner sizes.
package material;

public class Shapes {
    public final androidx.compose.foundation.shape.CornerBasedShape small = new androidx.compose.foundation.shape.RoundedCornerShape(8);
}
