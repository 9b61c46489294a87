// Stand-in for Material3's ColorScheme under a readable invented name, a subtype of app.keys.Z_2 (its
// obfuscated name), so that one scheme serves both.
package material;

public class ColorScheme extends Palette {
    public final long onSurfaceVariant = this.s;
}
