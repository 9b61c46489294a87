// Stand-in for ZXing's HybridBinarizer under its obfuscated name; wraps the real one.
package W2;

import com.google.zxing.common.HybridBinarizer;

public final class h_2 {
    public final HybridBinarizer binarizer;

    public h_2(S2.i_2 source) {
        this.binarizer = new HybridBinarizer(source.source);
    }
}
