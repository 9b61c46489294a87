package app.scanner;

import app.ui.passkey.GuardedCallback;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * QR analyzer of the scanner: decodes the luminance plane of each camera frame and passes the text it
 * finds to the callback, which delivers only the first one.
 */
public final class QrAnalyzer implements ImageAnalysis.Analyzer {
    public final GuardedCallback callback;

    public QrAnalyzer(GuardedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            int width = image.getWidth();
            int height = image.getHeight();
            int rowStride = plane.getRowStride();
            ByteBuffer buffer = plane.getBuffer();
            // The decoder reads a tightly packed plane, so each row is copied without the padding that
            // ends it when the row stride is wider than the frame.
            byte[] luminance = new byte[width * height];
            for (int row = 0; row < height; row++) {
                buffer.position(row * rowStride);
                buffer.get(luminance, row * width, width);
            }
            String text = BarcodeDecoder.INSTANCE.decode(luminance, width, height);
            if (text != null) {
                this.callback.invoke(text);
            }
        } finally {
            // The camera hands the next frame only after this one is closed.
            image.close();
        }
    }
}
