// Stand-in for CameraX's ImageOutputConfig.
package androidx.camera.core.impl;

public final class ImageOutputConfig {
    /** The stand-in takes any output size. */
    public static void validateConfig(Object config) {
    }
}
