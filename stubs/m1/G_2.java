// Stand-in for Compose's TextStyle under its obfuscated name: a plain font size in sp.
package m1;

public class G_2 {
    public final float fontSize;

    public G_2(float fontSize) {
        this.fontSize = fontSize;
    }
}
