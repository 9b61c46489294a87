// Stand-in for Compose UI's Modifier under a readable invented name; F0.h_2, its obfuscated name, is a subtype.
package ui;

public interface Modifier {
    /** Modifier.Companion: the empty modifier. */
    Companion Companion = new Companion();

    final class Companion implements F0.h_2 {
    }
}
