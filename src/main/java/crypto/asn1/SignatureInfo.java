package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

/**
 * An algorithm and its parameters, each read as org.bouncycastle.asn1.x509.AlgorithmIdentifier.
 */
public final class SignatureInfo extends ASN1Object implements AlgorithmOids {

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm;
    public org.bouncycastle.asn1.x509.AlgorithmIdentifier parameters;

    public static SignatureInfo getInstance(Object o) {
        if (o instanceof SignatureInfo) {
            return (SignatureInfo) o;
        }
        if (o != null) {
            ASN1Sequence aSN1Sequence = ASN1Sequence.getInstance(o);
            SignatureInfo signatureInfo = new SignatureInfo();
            Enumeration enumeration = aSN1Sequence.getObjects();
            ASN1Sequence aSN1Sequence2 = ASN1Sequence.getInstance(((ASN1Encodable)enumeration.nextElement()).toASN1Primitive());
            // A PSS-style OID gets PssParams as its parameters; any other OID is parsed
            // generically.
            if (aSN1Sequence2.getObjectAt(0).equals(AlgorithmOids.D))
                signatureInfo.algorithm = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(AlgorithmOids.D,PssParams.getInstance(aSN1Sequence2.getObjectAt(1)));
            else
                signatureInfo.algorithm = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(aSN1Sequence2);
            // The second element is taken as is, with no OID check.
            signatureInfo.parameters = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(enumeration.nextElement());
            return signatureInfo;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(algorithm, parameters);
    }
}
