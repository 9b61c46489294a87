// Stand-in for ZXing's EncodeHintType under a readable invented name: the real hints.
package barcode;

public final class EncodeHintType {
    public static final com.google.zxing.EncodeHintType ERROR_CORRECTION = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
    public static final com.google.zxing.EncodeHintType MARGIN = com.google.zxing.EncodeHintType.MARGIN;
}
