// Stand-in for CameraX's CameraSelector under its obfuscated name; c is DEFAULT_BACK_CAMERA.
package C;

public final class r_2 {
    public static final r_2 c = new r_2();
}
