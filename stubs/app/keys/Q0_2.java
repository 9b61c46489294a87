// Stand-in for Material3's Shapes under its obfuscated name: plain shapes, by the letters the code reads.
package app.keys;

public class Q0_2 {
    /** small */
    public final androidx.compose.foundation.shape.CornerBasedShape b = new androidx.compose.foundation.shape.RoundedCornerShape(8);
}
