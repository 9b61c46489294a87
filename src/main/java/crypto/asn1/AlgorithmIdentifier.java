package crypto.asn1;

import N4.C_2;
import N4.F0_2;
import N4.H_2;
import N4.V_2;
import N4.Z_2;
import N4.f_2;
import N4.g_2;
import N4.t_2;
import N4.v_2;
import N4.z_2;

import java.util.Enumeration;

/**
 * An algorithm OID with optional parameters, re-encoded in the same sequence form it was read
 * from.
 */
public final class AlgorithmIdentifier extends t_2 implements AlgorithmOids {

    public boolean definite;

    public v_2 algorithm;
    public f_2 parameters;

    public static AlgorithmIdentifier getInstance(Object o) {
        if (o instanceof AlgorithmIdentifier)
            return (AlgorithmIdentifier) o;
        if (o != null) {
            C_2 seq = C_2.w(o);
            AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier();
            algorithmIdentifier.definite = true;
            Enumeration enumeration = seq.y();
            algorithmIdentifier.algorithm = (v_2) enumeration.nextElement();
            // Parameters are optional; when absent, the field stays null.
            if (enumeration.hasMoreElements())
                algorithmIdentifier.parameters = ((H_2) enumeration.nextElement()).v();
            // Overwrites the earlier true, so c() picks V_2 or F0_2 to match the input.
            algorithmIdentifier.definite = seq instanceof V_2;
            return algorithmIdentifier;
        }
        return null;
    }

    @Override
    public z_2 c() {
        // Room for the OID plus at most one parameter entry.
        g_2 valueConst = new g_2(2);
        valueConst.a(algorithm);
        f_2 tmpParam = parameters;
        // Null parameters are left out of the encoding entirely rather than written as an element.
        if (tmpParam != null)
            valueConst.a(new Z_2(true, 0, tmpParam));
        if (definite)
            return new V_2(valueConst);
        return new F0_2(valueConst);
    }

    public AlgorithmIdentifier() {}

    public AlgorithmIdentifier(v_2 vOid, t_2 param) {
        definite = true;
        algorithm = vOid;
        parameters = param;
    }
}
