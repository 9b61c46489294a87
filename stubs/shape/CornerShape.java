// Stand-in for Compose foundation's RoundedCornerShape under a readable invented name, a subtype of h0.a_2.
package shape;

public class CornerShape extends h0.a_2 {
    public CornerShape(float corner) {
        super(corner);
    }
}
