// Stand-in for Compose UI's Alignment under a readable invented name; F0.b_2, its obfuscated name, is a subtype.
package ui;

public interface Alignment {
    /** Alignment.Companion */
    final class Companion {
        public static final Alignment Center = F0.b_2.a_2.f;
        public static final BiasAlignment.Horizontal CenterHorizontally = F0.b_2.a_2.n;
    }
}
