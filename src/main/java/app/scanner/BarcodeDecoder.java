/*
 * Decodes QR codes from raw camera frames through one ZXing reader, which the static initializer
 * configures once for QR only. A caller passes a luminance byte array with its width and height
 * and gets the decoded text or null. decode is synchronized on the singleton instance, so
 * concurrent frames never use the shared reader at the same time.
 */
package app.scanner;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.common.HybridBinarizer;

import java.util.List;

public final class BarcodeDecoder {

    public static final BarcodeDecoder INSTANCE;
    public static final MultiFormatReader decodeReader;

    static {
        INSTANCE = new BarcodeDecoder();
        // Shared reader limited to QR codes, with the slower but more thorough search enabled.
        MultiFormatReader reader = new MultiFormatReader();
        List qrFormats = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
        Pair[] hints = new Pair[2];
        hints[0] = new Pair(DecodeHintType.POSSIBLE_FORMATS, qrFormats);
        hints[1] = new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(MapsKt.mapOf(hints));
        decodeReader = reader;
    }

    public final synchronized String decode(byte[] data, int width, int height) {
        String decodedText = null;
        try {
            // The whole frame is read, with the crop at 0,0 and full size, so a 640x480 frame
            // takes its first 307200 bytes as luminance.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result result = decodeReader.decodeWithState(bitmap);
            if (result != null) {
                decodedText = result.getText();
            }
        } catch (Exception e) {
            // A frame without a readable code yields null.
        } finally {
            // Runs in finally, so reader state is cleared after a hit, a miss or an exception.
            decodeReader.reset();
        }
        return decodedText;
    }
}
