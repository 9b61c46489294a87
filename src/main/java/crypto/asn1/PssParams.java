package crypto.asn1;

import N4.C_2;
import N4.g_2;
import N4.m0_2;
import N4.o0_2;
import N4.q_2;
import N4.s0_2;
import N4.t_2;
import N4.w_2;
import N4.z_2;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Octets, salt length, an optional trailer field and an optional hash algorithm, in that element
 * order.
 */
public final class PssParams extends t_2 {

    /**
     * An absent hash algorithm means this default when it is read.
     */
    public static final b5.a_2 DEFAULT_ALGORITHM = new b5.a_2(AlgorithmOids.M, m0_2.d);

    public final b5.a_2 hashAlgorithm;

    public final w_2 octets;
    public final q_2 saltLength;
    public final q_2 trailerField;

    @Override
    public z_2 c() {

        g_2 value = new g_2(4);

        // Octets and salt length are always written; the two optional fields follow only when
        // present.
        value.a(octets);

        value.a(this.saltLength);

        q_2 tmpField = this.trailerField;
        if (tmpField != null)
            value.a(tmpField);

        t_2 tmpHash = this.hashAlgorithm;
        // The default hash is never written, so null and DEFAULT_ALGORITHM encode the same way.
        if (tmpHash != null && !tmpHash.equals(DEFAULT_ALGORITHM))
            value.a(tmpHash);
        return new s0_2(value);
    }

    /**
     * Octets and salt length are required and must come first, as w_2 and q_2.
     */
    public PssParams(C_2 param) {
        Enumeration enumeration = param.y();
        octets = (w_2) enumeration.nextElement();
        saltLength = (q_2) enumeration.nextElement();
        if (enumeration.hasMoreElements()) {
            Object tmpElement = enumeration.nextElement();
            q_2 tmpField = null;
            // A third element that is not an integer is taken as the hash algorithm, so the
            // trailer field may be absent while the hash is present.
            if (tmpElement instanceof q_2) {
                tmpField = q_2.t(tmpElement);
                if (enumeration.hasMoreElements())
                    tmpElement = enumeration.nextElement();
                else
                    tmpElement = null;
            }
            this.trailerField = tmpField;
            b5.a_2 tmpHash = null;
            if (tmpElement != null) {
                tmpHash = b5.a_2.l(tmpElement);
                this.hashAlgorithm = tmpHash;
            } else {
                this.hashAlgorithm = null;
            }
        } else {
            q_2 tmpField = null;
            this.trailerField = tmpField;
            b5.a_2 tmpHash = null;
            this.hashAlgorithm = tmpHash;
        }
    }

    /**
     * Returns null when the trailer field was absent.
     */
    public final BigInteger getTrailerField() {
        q_2 tmpField = this.trailerField;
        if (tmpField != null)
            return tmpField.v();
        return null;
    }

    public final b5.a_2 getHashAlgorithm() {
        // Falls back to DEFAULT_ALGORITHM, matching the way c() omits it.
        return (b5.a_2) this.hashAlgorithm != null ? (b5.a_2) this.hashAlgorithm : DEFAULT_ALGORITHM;
    }

    public final byte[] getOctets() {
        return l7.a_2.e(octets.c);
    }

    public static PssParams getInstance(Object o) {
        if (o instanceof PssParams)
            return (PssParams) o;
        if (o != null) {
            C_2 tmpSequence = C_2.w(o);
            return new PssParams(tmpSequence);
        }
        return null;
    }

    public PssParams(byte[] octets, int saltLength, int trailerField, b5.a_2 hashAlgorithm) {
        byte[] tmpOctets = l7.a_2.e(octets);
        this.octets = new o0_2(tmpOctets);
        this.saltLength = q_2.C(saltLength);
        // A non-positive trailerField is left out, e.g. 0 writes no trailer element.
        this.trailerField = trailerField > 0 ? q_2.C(trailerField) : null;
        this.hashAlgorithm = hashAlgorithm;
    }
}
