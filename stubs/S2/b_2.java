// Stand-in for ZXing's BinaryBitmap under its obfuscated name; wraps the real one.
package S2;

import com.google.zxing.BinaryBitmap;

public final class b_2 {
    public final BinaryBitmap bitmap;

    public b_2(W2.h_2 binarizer) {
        this.bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
