// Stand-in for Compose's TextStyle under a second readable invented name; m1.G_2 is one.
package text;

public interface TextAppearance extends TextStyle {
}
