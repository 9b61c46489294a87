// Stand-in for BouncyCastle's ASN1Exception (org.bouncycastle.asn1), whose constructor bcprov keeps
// package-private: an IOException for a malformed ASN.1 stream.
package N4;

import java.io.IOException;

public class j_2 extends IOException {
    public j_2(String message) {
        super(message);
    }
}
