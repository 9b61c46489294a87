// Stand-in for CameraX's ImageOutputConfig under its obfuscated name.
package F;

public final class X_2 {
    /** validateConfig: the stand-in takes any output size. */
    public static void v(Object config) {
    }
}
