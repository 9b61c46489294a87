package C;

import app.scanner.BarcodeDecoder;
import app.ui.passkey.GuardedCallback;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * The scanner's analyzer: decodes a QR code from each frame's luminance and hands the text on.
 */
public final class X_2 implements E_2.Analyzer {
    public final GuardedCallback onScanned;

    public X_2(GuardedCallback onScanned) {
        this.onScanned = onScanned;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            ByteBuffer luminance = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[luminance.remaining()];
            luminance.get(data);
            String text = BarcodeDecoder.INSTANCE.decode(data, image.getWidth(), image.getHeight());
            if (text != null) {
                this.onScanned.m(text);
            }
        } finally {
            image.close();
        }
    }
}
