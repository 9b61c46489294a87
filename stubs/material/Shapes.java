// Stand-in for Material3's Shapes under a readable invented name, a subtype of app.keys.Q0_2.
package material;

public class Shapes extends app.keys.Q0_2 {
    public final shape.CornerBasedShape small = this.b;
}
