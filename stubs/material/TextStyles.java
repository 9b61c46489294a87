// Stand-in for Material3's Typography under a second readable invented name, a subtype of q0.g1_2.
package material;

public class TextStyles extends q0.g1_2 {
    /** bodyLarge */
    public final androidx.compose.ui.text.TextStyle body = new androidx.compose.ui.text.TextStyle(this.j.fontSize);
    /** titleMedium */
    public final androidx.compose.ui.text.TextStyle title = new androidx.compose.ui.text.TextStyle(this.h.fontSize);
}
