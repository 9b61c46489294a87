// Stand-in for CameraX's ImageProxy: a frame of the camera stand-in, its luminance in the first plane.
package androidx.camera.core;

import java.nio.ByteBuffer;

public final class ImageProxy implements AutoCloseable {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;

    public ImageProxy(byte[] luminance, int width, int height) {
        this.width = width;
        this.height = height;
        this.planes = new PlaneProxy[] {new PlaneProxy(ByteBuffer.wrap(luminance))};
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public void close() {
    }

    public static final class PlaneProxy {
        private final ByteBuffer buffer;

        PlaneProxy(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return this.buffer;
        }
    }
}
