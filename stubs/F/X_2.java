// Stand-in for CameraX's ImageOutputConfig.validateConfig under its obfuscated name: every config is valid here.
package F;

public final class X_2 {
    public static void v(Object config) {
    }
}
