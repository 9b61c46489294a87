// Stands in for okio.ByteString; hands on to the real one.
package L4;

import okio.ByteString;

public final class i_2 {
    public static final ByteString.Companion Companion = ByteString.Companion;

    private final ByteString bytes;

    public i_2(byte[] data) {
        this.bytes = ByteString.of(data);
    }

    // base64
    public String a() {
        return bytes.base64();
    }
}
