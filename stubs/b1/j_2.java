// Stand-in for Compose UI's ContentScale under its obfuscated name: only the values are read.
package b1;

public interface j_2 {
    final class a_2 {
        /** Fit */
        public static final Object b = new Object();
    }
}
