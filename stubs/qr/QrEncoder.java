// Stand-in for ZXing's QRCodeWriter under a readable invented name: hands on to the real writer, one
// pixel a module.
package qr;

import java.util.Map;

public final class QrEncoder {
    public static common.BitMatrix encode(String content, Map<?, ?> hints) throws barcode.WriterException {
        try {
            @SuppressWarnings("unchecked")
            Map<com.google.zxing.EncodeHintType, ?> zxingHints = (Map<com.google.zxing.EncodeHintType, ?>) hints;
            return new common.BitMatrix(new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, zxingHints));
        } catch (com.google.zxing.WriterException e) {
            throw new barcode.WriterException(e);
        }
    }
}
