// Stand-in for Compose's TextStyle under a second readable invented name, a subtype of text.TextStyle.
package text;

public class TextAppearance extends TextStyle {
    public TextAppearance(float fontSize) {
        super(fontSize);
    }
}
