package crypto.asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;

/**
 * A digest and its salt, plus an iteration count written only when it is not 1.
 */
public final class VersionedKeyInfo extends ASN1Object {

    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public org.bouncycastle.asn1.x509.DigestInfo digestInfo;
    public byte[] salt;
    public BigInteger iterationCount;

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector elements = new ASN1EncodableVector(3);
        elements.add(this.digestInfo);
        elements.add(new DEROctetString(salt));
        // A count of 1 is left out, e.g. 1 gives two elements and 2 gives three.
        if (!iterationCount.equals(ONE)) {
            elements.add(new ASN1Integer(iterationCount));
        }
        return new DERSequence(elements);
    }

    public VersionedKeyInfo(org.bouncycastle.asn1.x509.DigestInfo digestInfo, byte [] salt, int iterationCount) {
        this.digestInfo = digestInfo;
        this.salt = org.bouncycastle.util.Arrays.clone(salt);
        this.iterationCount = BigInteger.valueOf(iterationCount);
    }

    public VersionedKeyInfo() {}

}
