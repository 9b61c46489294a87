// Stand-in for CameraX's CameraSelector under its obfuscated name.
package C;

public final class r_2 {
    /** DEFAULT_BACK_CAMERA */
    public static final r_2 c = new r_2();
}
