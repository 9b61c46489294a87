/*
 * Checks BarcodeDecoder on a made-up camera frame. A QR code drawn by ZXing into a 240 by 240
 * luminance plane must decode to its text, and a plane of zero bytes must decode to null.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

public class BarcodeDecoderTest {
    /** The luminance plane of a camera frame that shows the matrix, black modules dark. */
    private static byte[] frame(BitMatrix matrix) {
        // One byte per pixel, row after row, with the width as the stride. This is the layout that
        // decode reads together with the width and height it is given.
        byte[] plane = new byte[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become 0 and the others 255, which the cast stores as -1 in a signed
                // byte.
                plane[y * matrix.getWidth() + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return plane;
    }

    @Test
    public void decodesTheQrCodeInAFrameAndNothingInABlankOne() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("velralix-pair:0123456789abcdef", BarcodeFormat.QR_CODE, 240, 240);
        assertEquals("velralix-pair:0123456789abcdef", BarcodeDecoder.INSTANCE.decode(frame(matrix), 240, 240));
        // A plane of zeros is evenly dark and holds no code to find.
        assertNull(BarcodeDecoder.INSTANCE.decode(new byte[240 * 240], 240, 240));
    }
}
