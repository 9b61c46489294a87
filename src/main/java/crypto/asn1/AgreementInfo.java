/*
 * Wrapper that encodes as its Bouncy Castle AlgorithmIdentifier's own primitive, so it adds no
 * extra ASN.1 layer. The no-arg constructor leaves keyInfo null, so keyInfo must be set before
 * encoding.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public final class AgreementInfo extends ASN1Object {

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier keyInfo;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return keyInfo.toASN1Primitive();
    }

    public AgreementInfo(ASN1ObjectIdentifier oid, ASN1Object params) {
        keyInfo = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(oid, params);
    }

    public AgreementInfo(){}
}
