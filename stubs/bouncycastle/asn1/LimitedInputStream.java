// Stand-in for BouncyCastle's LimitedInputStream (org.bouncycastle.asn1), package-private in bcprov:
// an input stream that knows how many bytes it may still give.
package bouncycastle.asn1;

import java.io.InputStream;

public abstract class LimitedInputStream extends InputStream {
    public final int limit;

    protected LimitedInputStream(int limit) {
        this.limit = limit;
    }
}
