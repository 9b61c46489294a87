/*
 * ASN.1 sequence of two required integers and an optional third. getInstance reads them in order
 * and leaves the third null when it is absent. toASN1Primitive writes the first two and adds the
 * third only when it is set. The int-taking constructor treats 0 as no third integer.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;
import java.util.Enumeration;

public final class FirstSecondOptionalIntegers extends ASN1Object {

    public ASN1Integer firstInteger, secondInteger, optionalInteger;

    public static FirstSecondOptionalIntegers getInstance(Object obj) {
        if (obj instanceof FirstSecondOptionalIntegers)
            return (FirstSecondOptionalIntegers) obj;
        if (obj != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            FirstSecondOptionalIntegers firstSecondOptionalIntegers = new FirstSecondOptionalIntegers();
            Enumeration enumeration = sequence.getObjects();
            firstSecondOptionalIntegers.firstInteger = ASN1Integer.getInstance(enumeration.nextElement());
            firstSecondOptionalIntegers.secondInteger = ASN1Integer.getInstance(enumeration.nextElement());
            // A third element is cast directly to ASN1Integer, while the first two go through ASN1Integer.getInstance.
            if (enumeration.hasMoreElements()) {
                firstSecondOptionalIntegers.optionalInteger = (ASN1Integer) enumeration.nextElement();
                return firstSecondOptionalIntegers;
            }
            firstSecondOptionalIntegers.optionalInteger = null;
            return firstSecondOptionalIntegers;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector elements = new ASN1EncodableVector(3);
        elements.add(firstInteger);
        elements.add(secondInteger);
        // getOptionalInteger returns null exactly when optionalInteger is null, so this acts as a
        // null check on the field.
        if (getOptionalInteger() != null)
            elements.add(optionalInteger);
        return new DERSequence(elements);
    }

    public BigInteger getOptionalInteger() {
        // getPositiveValue reads the encoded bytes as unsigned. For example, a stored -1 (one byte
        // 0xFF) comes back as 255.
        return (optionalInteger == null) ? null : optionalInteger.getPositiveValue();
    }



    public FirstSecondOptionalIntegers(int value, BigInteger firstInteger, BigInteger secondInteger) {
        this.firstInteger = new ASN1Integer(firstInteger);
        this.secondInteger = new ASN1Integer(secondInteger);
        // A value of 0 stores no third integer, so it is left out of the encoding. For example, 3
        // gives a three-element sequence, while 0 gives a two-element one.
        this.optionalInteger = (value != 0) ? ASN1Integer.valueOf(value) : null;
    }

    public FirstSecondOptionalIntegers() {
    }
}
