// Stand-in for Compose foundation's CornerBasedShape under its obfuscated name: a plain corner size in dp.
package h0;

public class a_2 implements shape.CornerBasedShape {
    public final float corner;

    public a_2(float corner) {
        this.corner = corner;
    }
}
