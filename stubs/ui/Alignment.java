// Stand-in for Compose UI's Alignment under a readable invented name: the values of F0.b_2.
package ui;

public interface Alignment {
    final class Companion {
        public static final F0.b_2 Center = F0.b_2.a_2.f;
        public static final BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(F0.b_2.a_2.n);
    }
}
