package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Two required integers followed by an optional third.
 */
public final class FirstSecondOptionalIntegers extends ASN1Object {

    public ASN1Integer firstInteger, secondInteger, optionalInteger;

    public static FirstSecondOptionalIntegers getInstance(Object obj) {
        if (obj instanceof FirstSecondOptionalIntegers)
            return (FirstSecondOptionalIntegers) obj;
        if (obj != null) {
            ASN1Sequence aSN1Sequence = ASN1Sequence.getInstance(obj);
            FirstSecondOptionalIntegers firstSecondOptionalIntegers = new FirstSecondOptionalIntegers();
            Enumeration enumeration = aSN1Sequence.getObjects();
            firstSecondOptionalIntegers.firstInteger = ASN1Integer.getInstance(enumeration.nextElement());
            firstSecondOptionalIntegers.secondInteger = ASN1Integer.getInstance(enumeration.nextElement());
            // A third element is cast directly to ASN1Integer, while the first two go through ASN1Integer.getInstance.
            if (enumeration.hasMoreElements()) {
                ASN1Integer tmpInteger = (ASN1Integer) enumeration.nextElement();
                firstSecondOptionalIntegers.optionalInteger = tmpInteger;
                return firstSecondOptionalIntegers;
            }
            firstSecondOptionalIntegers.optionalInteger = null;
            return firstSecondOptionalIntegers;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector valueConst = new ASN1EncodableVector(3);
        valueConst.add(firstInteger);
        valueConst.add(secondInteger);
        // The optional integer is written only when present, giving a two- or three-element
        // sequence.
        if (getOptionalInteger() != null)
            valueConst.add(optionalInteger);
        return new DERSequence(valueConst);
    }

    public BigInteger getOptionalInteger() {
        ASN1Integer tmpInteger = optionalInteger;
        return (tmpInteger == null) ? null : tmpInteger.getPositiveValue();
    }



    /**
     * A value of 0 means no optional integer, e.g. 0 encodes two integers and 5 encodes three.
     */
    public FirstSecondOptionalIntegers(int value, BigInteger firstInteger, BigInteger secondInteger) {
        this.firstInteger = new ASN1Integer(firstInteger);
        this.secondInteger = new ASN1Integer(secondInteger);
        ASN1Integer tmpInteger = (value != 0) ? ASN1Integer.valueOf(value) : null;
        this.optionalInteger = tmpInteger;
    }

    public FirstSecondOptionalIntegers() {
    }
}
