package crypto.asn1;

import N4.C_2;
import N4.f_2;
import N4.s0_2;
import N4.t_2;
import N4.z_2;

import java.util.Enumeration;

/**
 * An algorithm and its parameters, each read as b5.a_2.
 */
public final class SignatureInfo extends t_2 implements AlgorithmOids {

    public b5.a_2 algorithm;
    public b5.a_2 parameters;

    public static SignatureInfo getInstance(Object o) {
        if (o instanceof SignatureInfo) {
            return (SignatureInfo) o;
        }
        if (o != null) {
            C_2 aSN1Sequence = C_2.w(o);
            SignatureInfo signatureInfo = new SignatureInfo();
            Enumeration enumeration = aSN1Sequence.y();
            C_2 aSN1Sequence2 = C_2.w(((f_2)enumeration.nextElement()).c());
            // A PSS-style OID gets PssParams as its parameters; any other OID is parsed
            // generically.
            if (aSN1Sequence2.x(0).equals(AlgorithmOids.D))
                signatureInfo.algorithm = new b5.a_2(AlgorithmOids.D,PssParams.getInstance(aSN1Sequence2.x(1)));
            else
                signatureInfo.algorithm = b5.a_2.l(aSN1Sequence2);
            // The second element is taken as is, with no OID check.
            signatureInfo.parameters = b5.a_2.l(enumeration.nextElement());
            return signatureInfo;
        }
        return null;
    }

    @Override
    public z_2 c() {
        return new s0_2(algorithm, parameters);
    }
}
