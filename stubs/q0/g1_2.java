// Stand-in for Material3's Typography under its obfuscated name: plain styles, by the letters the code reads.
package q0;

import m1.G_2;

public class g1_2 {
    /** headlineMedium */
    public final G_2 e = new G_2(28);
    /** headlineSmall */
    public final G_2 f = new G_2(24);
    /** titleMedium */
    public final G_2 h = new G_2(16);
    /** bodyLarge */
    public final G_2 j = new G_2(16);
    /** bodySmall */
    public final G_2 l = new G_2(12);
}
