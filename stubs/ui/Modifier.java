// Stand-in for Compose's Modifier under a readable invented name; F0.h_2 (its obfuscated name) is one,
// and so is its Companion, the empty modifier.
package ui;

public interface Modifier {
    Companion Companion = new Companion();

    /** Modifier.Companion: the empty modifier. */
    final class Companion implements F0.h_2 {
    }
}
