package qr;

import barcode.WriterException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;

import common.BitMatrix;

import java.util.Map;

/**
 * Encodes a text as a QR code, one module a matrix cell.
 */
public final class QrEncoder {
    @SuppressWarnings("unchecked")
    public static BitMatrix encode(String content, Map hints) throws WriterException {
        try {
            return new BitMatrix(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, (Map<EncodeHintType, ?>) hints));
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
    }
}
