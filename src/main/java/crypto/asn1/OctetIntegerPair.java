/*
 * Pair with no parser and no constructor arguments: the fields are set directly and encoded as a
 * DER sequence, octet string first and integer second.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

public final class OctetIntegerPair extends ASN1Object {

    public ASN1Integer integerValue;
    public ASN1OctetString octetValue;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(octetValue, integerValue);
    }
}
