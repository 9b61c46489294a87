// Stands in for CameraX's DeferrableSurface (obfuscated): only its checked exception is named.
package F;

public abstract class L_2 {
    /** SurfaceClosedException. */
    public static final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
