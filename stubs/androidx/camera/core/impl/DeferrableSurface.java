// Stands in for CameraX's DeferrableSurface: only its checked exception is named.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    public static final class SurfaceClosedException extends Exception {
        public SurfaceClosedException(String message) {
            super(message);
        }
    }
}
