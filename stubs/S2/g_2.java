// Stand-in for ZXing's MultiFormatReader under its obfuscated name; hands on to the real one.
package S2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class g_2 {
    private final MultiFormatReader reader = new MultiFormatReader();
    /** hints */
    public Map<DecodeHintType, ?> b;

    /** setHints */
    public void c(Map<DecodeHintType, ?> hints) {
        this.b = hints;
        this.reader.setHints(hints);
    }

    /** decodeWithState */
    public l_2 b(b_2 bitmap) throws NotFoundException {
        return new l_2(this.reader.decodeWithState(bitmap.bitmap).getText());
    }

    public void reset() {
        this.reader.reset();
    }
}
