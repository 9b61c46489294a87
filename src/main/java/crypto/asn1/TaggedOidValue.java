/*
 * ASN.1 sequence of an OID followed by a value in an explicit context tag [0]. getInstance unwraps
 * the tag and stores the inner object. toASN1Primitive wraps taggedValue back in a DER explicit
 * [0] tag after the OID.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public final class TaggedOidValue extends ASN1Object {

    public ASN1Object taggedValue;
    public ASN1ObjectIdentifier oid;

    public static TaggedOidValue getInstance(ASN1Object asn1Obj) {
        if (asn1Obj instanceof TaggedOidValue)
            return (TaggedOidValue) asn1Obj;
        if (asn1Obj != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(asn1Obj);
            TaggedOidValue taggedOidValue = new TaggedOidValue();
            taggedOidValue.oid = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            // getExplicitBaseObject returns the object inside an explicit tag. The tag number
            // itself is not checked here.
            taggedOidValue.taggedValue = ASN1TaggedObject.getInstance(sequence.getObjectAt(1)).getExplicitBaseObject();
            return taggedOidValue;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(oid, new DERTaggedObject(true, 0, taggedValue));
    }

    public TaggedOidValue(){}

    /**
     * This constructor accepts only a DEROctetString, while the field can hold any ASN1Object set
     * directly or through getInstance.
     */
    public TaggedOidValue(ASN1ObjectIdentifier oid, DEROctetString tagged) {
        this.oid = oid;
        this.taggedValue = tagged;
    }
}
