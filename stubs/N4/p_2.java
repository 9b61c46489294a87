// Stand-in for BouncyCastle's ASN1InputStream with its limit readable (bcprov keeps it private); hands
// on to the real org.bouncycastle.asn1.ASN1InputStream.
package N4;

import java.io.InputStream;

import org.bouncycastle.asn1.ASN1InputStream;

public class p_2 extends ASN1InputStream {
    /** The limit. */
    public final int d;

    public p_2(InputStream in, int limit) {
        super(in, limit);
        this.d = limit;
    }
}
