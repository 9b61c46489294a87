// Stand-in for Compose's SolidColor under its obfuscated name.
package M0;

public class c0_2 {
    public final long value;

    public c0_2(long value) {
        this.value = value;
    }
}
