// Stand-in for Compose's SolidColor under a readable invented name, a subtype of M0.c0_2 (its obfuscated name).
package graphics;

public class SolidColor extends M0.c0_2 {
    public SolidColor(long value) {
        super(value);
    }
}
