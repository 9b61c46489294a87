// Stand-in for ZXing's BarcodeFormat under its obfuscated name: the real values.
package S2;

import com.google.zxing.BarcodeFormat;

public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
}
