package crypto.asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;

/**
 * Algorithm and key bytes, plus a version written only when it is not 1.
 */
public final class VersionedKeyInfo extends ASN1Object {

    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public org.bouncycastle.asn1.x509.DigestInfo algorithm;
    public byte[] keyBytes;
    public BigInteger version;

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector value = new ASN1EncodableVector(3);
        value.add(this.algorithm);
        value.add(new DEROctetString(keyBytes));
        BigInteger tmpVersion = this.version;
        // Version 1 is left out, e.g. version 1 gives two elements and version 2 gives three.
        if (!tmpVersion.equals(ONE)) {
            ASN1Integer tmpQ2 = new ASN1Integer(tmpVersion);
            value.add(tmpQ2);
        }
        return new DERSequence(value);
    }

    public VersionedKeyInfo(org.bouncycastle.asn1.x509.DigestInfo algorithm, byte [] keyBytes, int version) {
        this.algorithm = algorithm;
        this.keyBytes = org.bouncycastle.util.Arrays.clone(keyBytes);
        this.version = BigInteger.valueOf(version);
    }

    public VersionedKeyInfo() {}

}
