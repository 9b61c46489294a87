// Stand-in for BouncyCastle's ASN1Exception (org.bouncycastle.asn1), whose constructor bcprov keeps
// package-private: an IOException for a malformed ASN.1 stream.
package bouncycastle.asn1;

import java.io.IOException;

public class ASN1Exception extends IOException {
    public ASN1Exception(String message) {
        super(message);
    }
}
