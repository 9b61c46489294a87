/*
 * Wrapper that encodes as its Bouncy Castle AlgorithmIdentifier alone. Its constructors build that
 * identifier with or without parameters. The no-arg form leaves keyInfo null for the caller to
 * set, as KeyAgreementPair.getInstance does.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public final class RecipientInfo extends ASN1Object {

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier keyInfo;

    public ASN1Primitive toASN1Primitive() {
        return keyInfo.toASN1Primitive();
    }

    public RecipientInfo(ASN1ObjectIdentifier oid, ASN1Object params) {
        keyInfo = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(oid, params);
    }

    public RecipientInfo(ASN1ObjectIdentifier oid) {
        keyInfo = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(oid);
    }

    public RecipientInfo() {
    }
}
