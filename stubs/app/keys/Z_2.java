// Stand-in for Material3's ColorScheme under its obfuscated name: plain colours (ARGB), by the letters
// the code reads.
package app.keys;

public class Z_2 {
    /** onPrimary */
    public final long b = 0xFFFFFFFFL;
    /** onBackground */
    public final long o = 0xFF1B1B1FL;
    /** onSurface */
    public final long q = 0xFF1B1B1FL;
    /** onSurfaceVariant */
    public final long s = 0xFF46464FL;
}
