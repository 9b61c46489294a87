// Stand-in for Material3's ColorScheme under a second readable invented name, a subtype of app.keys.Z_2.
package material;

public class Palette extends app.keys.Z_2 {
    public final long primaryText = this.q;
    public final long secondaryText = this.s;
    /** outline */
    public final long outline = 0xFF767680L;
}
