// Stand-in for BouncyCastle's LimitedInputStream (org.bouncycastle.asn1), package-private in bcprov:
// an input stream that knows how many bytes it may still give.
package N4;

import java.io.InputStream;

public abstract class Q0_2 extends InputStream {
    /** The limit. */
    public final int d;

    protected Q0_2(int limit) {
        this.d = limit;
    }
}
