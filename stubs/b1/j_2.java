// Stand-in for Compose UI's ContentScale under its obfuscated name: plain values (the tree is not laid out).
package b1;

public interface j_2 {
    /** ContentScale.Companion */
    final class a_2 {
        /** Fit */
        public static final j_2 b = new j_2() {
        };
    }
}
