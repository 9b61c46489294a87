package crypto.asn1;

import N4.C_2;
import N4.g_2;
import N4.q_2;
import N4.s0_2;
import N4.t_2;
import N4.z_2;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Two required integers followed by an optional third.
 */
public final class FirstSecondOptionalIntegers extends t_2 {

    public q_2 firstInteger, secondInteger, optionalInteger;

    public static FirstSecondOptionalIntegers getInstance(Object obj) {
        if (obj instanceof FirstSecondOptionalIntegers)
            return (FirstSecondOptionalIntegers) obj;
        if (obj != null) {
            C_2 aSN1Sequence = C_2.w(obj);
            FirstSecondOptionalIntegers firstSecondOptionalIntegers = new FirstSecondOptionalIntegers();
            Enumeration enumeration = aSN1Sequence.y();
            firstSecondOptionalIntegers.firstInteger = q_2.t(enumeration.nextElement());
            firstSecondOptionalIntegers.secondInteger = q_2.t(enumeration.nextElement());
            // A third element is cast directly to q_2, while the first two go through q_2.t.
            if (enumeration.hasMoreElements()) {
                q_2 tmpInteger = (q_2) enumeration.nextElement();
                firstSecondOptionalIntegers.optionalInteger = tmpInteger;
                return firstSecondOptionalIntegers;
            }
            firstSecondOptionalIntegers.optionalInteger = null;
            return firstSecondOptionalIntegers;
        }
        return null;
    }

    @Override
    public z_2 c() {
        g_2 valueConst = new g_2(3);
        valueConst.a(firstInteger);
        valueConst.a(secondInteger);
        // The optional integer is written only when present, giving a two- or three-element
        // sequence.
        if (getOptionalInteger() != null)
            valueConst.a(optionalInteger);
        return new s0_2(valueConst);
    }

    public BigInteger getOptionalInteger() {
        q_2 tmpInteger = optionalInteger;
        return (tmpInteger == null) ? null : tmpInteger.u();
    }



    /**
     * A value of 0 means no optional integer, e.g. 0 encodes two integers and 5 encodes three.
     */
    public FirstSecondOptionalIntegers(int value, BigInteger firstInteger, BigInteger secondInteger) {
        this.firstInteger = new q_2(firstInteger);
        this.secondInteger = new q_2(secondInteger);
        q_2 tmpInteger = (value != 0) ? q_2.C(value) : null;
        this.optionalInteger = tmpInteger;
    }

    public FirstSecondOptionalIntegers() {
    }
}
