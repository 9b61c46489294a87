// Stand-in for CameraX's ImageProxy: one camera frame, of which only the luminance (Y) plane is kept,
// its rows padded to a stride as camera buffers are. The machine has no camera: frames are given, or
// drawn as a QR code with ZXing's QRCodeWriter.
package androidx.camera.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;

public final class ImageProxy implements AutoCloseable {
    private final int width;
    private final int height;
    private final PlaneProxy plane;
    public volatile boolean closed;

    public ImageProxy(byte[] luminance, int width, int height, int rowStride) {
        this.width = width;
        this.height = height;
        this.plane = new PlaneProxy(luminance, rowStride);
    }

    /** A 320x240 frame that shows the text as a QR code, dark on light, rows padded by 64 bytes. */
    public static ImageProxy qrCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 240);
        int stride = matrix.getWidth() + 64;
        byte[] luminance = new byte[stride * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                luminance[y * stride + x] = (byte) (matrix.get(x, y) ? 16 : 235);
            }
        }
        return new ImageProxy(luminance, matrix.getWidth(), matrix.getHeight(), stride);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[] {this.plane};
    }

    @Override
    public void close() {
        this.closed = true;
    }

    /** ImageProxy.PlaneProxy */
    public static final class PlaneProxy {
        private final byte[] data;
        private final int rowStride;

        PlaneProxy(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(this.data);
        }

        public int getRowStride() {
            return this.rowStride;
        }

        public int getPixelStride() {
            return 1;
        }
    }
}
