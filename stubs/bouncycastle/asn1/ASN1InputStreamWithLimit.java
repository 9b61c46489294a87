// Stand-in for BouncyCastle's ASN1InputStream with its limit readable (bcprov keeps it private); hands
// on to the real org.bouncycastle.asn1.ASN1InputStream.
package bouncycastle.asn1;

import java.io.InputStream;

import org.bouncycastle.asn1.ASN1InputStream;

public class ASN1InputStreamWithLimit extends ASN1InputStream {
    public final int limit;

    public ASN1InputStreamWithLimit(InputStream in, int limit) {
        super(in, limit);
        this.limit = limit;
    }
}
