// Stand-in for ZXing's ErrorCorrectionLevel under a readable invented name: the real levels.
package qrcode;

public final class ErrorCorrectionLevel {
    public static final com.google.zxing.qrcode.decoder.ErrorCorrectionLevel M = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M;
}
