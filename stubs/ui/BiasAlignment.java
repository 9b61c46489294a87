// Stand-in for Compose UI's BiasAlignment under a readable invented name.
package ui;

public final class BiasAlignment {
    /** BiasAlignment.Horizontal, over the obfuscated one it stands for. */
    public static final class Horizontal {
        public final F0.d_2.a_2 alignment;

        public Horizontal(F0.d_2.a_2 alignment) {
            this.alignment = alignment;
        }
    }
}
