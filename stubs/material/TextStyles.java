// Stand-in for Material3's Typography under a second readable invented name, a subtype of q0.g1_2.
package material;

public class TextStyles extends q0.g1_2 {
    /** bodyLarge */
    public final text.TextAppearance body = new text.TextAppearance(this.j.fontSize);
    /** titleMedium */
    public final text.TextAppearance title = new text.TextAppearance(this.h.fontSize);
}
