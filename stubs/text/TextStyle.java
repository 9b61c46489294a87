// Stand-in for Compose's TextStyle under a readable invented name, a subtype of m1.G_2 (its obfuscated name).
package text;

public class TextStyle extends m1.G_2 {
    public TextStyle(float fontSize) {
        super(fontSize);
    }
}
