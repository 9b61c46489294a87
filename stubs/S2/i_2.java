// Stand-in for ZXing's PlanarYUVLuminanceSource under its obfuscated name: the luminance (Y) plane of a
// frame, whole; wraps the real one.
package S2;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class i_2 {
    public final PlanarYUVLuminanceSource source;

    public i_2(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        this.source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
    }
}
