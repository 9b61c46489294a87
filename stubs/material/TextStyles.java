// Stand-in for Material3's Typography under a readable invented name, a subtype of q0.g1_2.
package material;

public class TextStyles extends q0.g1_2 {
    /** bodyLarge */
    public final text.TextAppearance body = this.j;
}
