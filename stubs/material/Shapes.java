// Stand-in for Material3's Shapes: plain corner sizes.
package material;

public class Shapes {
    public final h0.a_2 small = new h0.a_2(8);
}
