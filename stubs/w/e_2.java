// Stands in for camera2's CameraAccessExceptionCompat (obfuscated): a checked exception.
package w;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
