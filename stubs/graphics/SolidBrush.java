// Stand-in for Compose's SolidColor under a second readable invented name, a subtype of graphics.SolidColor.
package graphics;

public class SolidBrush extends SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
