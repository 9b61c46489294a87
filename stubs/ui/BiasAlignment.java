// Stand-in for Compose UI's BiasAlignment under a readable invented name (F0.d_2 is its obfuscated name).
package ui;

public interface BiasAlignment {
    /** BiasAlignment.Horizontal; F0.d_2.a_2 is the one that is made. */
    interface Horizontal {
    }
}
