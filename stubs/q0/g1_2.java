// Stand-in for Material3's Typography under its obfuscated name: plain styles, by the letters the code reads.
package q0;

import androidx.compose.ui.text.TextStyle;

public class g1_2 {
    /** headlineMedium */
    public final TextStyle e = new TextStyle(28);
    /** headlineSmall */
    public final TextStyle f = new TextStyle(24);
    /** titleMedium */
    public final TextStyle h = new TextStyle(16);
    /** bodyLarge */
    public final TextStyle j = new TextStyle(16);
    /** bodySmall */
    public final TextStyle l = new TextStyle(12);
}
