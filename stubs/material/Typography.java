// Stand-in for Material3's Typography under a second readable invented name, a subtype of q0.g1_2.
package material;

public class Typography extends TextStyles {
    public final text.TextStyle bodySmall = this.l;
    public final text.TextStyle titleMedium = this.h;
}
