// Stand-in for Material3's Typography under a readable invented name, a subtype of q0.g1_2 (its
// obfuscated name), so that one typography serves both.
package material;

public class Typography extends TextStyles {
    public final androidx.compose.ui.text.TextStyle titleMedium = new androidx.compose.ui.text.TextStyle(this.h.fontSize);
    public final androidx.compose.ui.text.TextStyle bodySmall = new androidx.compose.ui.text.TextStyle(this.l.fontSize);
}
