// Stand-in for Compose's TextStyle under a readable invented name; m1.G_2 (its obfuscated name) is one.
package text;

public interface TextStyle {
}
