package crypto.asn1;

import N4.C_2;
import N4.o0_2;
import N4.s0_2;
import N4.t_2;
import N4.w_2;
import N4.z_2;

import java.util.Enumeration;

/**
 * An algorithm followed by its encrypted data, always in that order.
 */
public final class EncryptedKeyInfo extends t_2 {

    public b5.a_2 algorithm;
    public w_2 encryptedData;


    public static EncryptedKeyInfo getInstance(Object o) {
        if (o instanceof EncryptedKeyInfo)
            return (EncryptedKeyInfo) o;
        if (o != null) {
            C_2 aSN1Sequence = C_2.w(o);
            EncryptedKeyInfo encryptedKeyInfo = new EncryptedKeyInfo();
            Enumeration enumeration = aSN1Sequence.y();
            // Element order matters: the algorithm comes first and the data second.
            encryptedKeyInfo.algorithm = b5.a_2.l(enumeration.nextElement());
            w_2 tmpData = w_2.t(enumeration.nextElement());
            encryptedKeyInfo.encryptedData = tmpData;
            return encryptedKeyInfo;
        }
        return null;
    }

    @Override
    public z_2 c() {
        return new s0_2(algorithm, encryptedData);
    }

    public EncryptedKeyInfo(b5.a_2 algorithm, byte[] data) {
        this.algorithm = algorithm;
        // The given bytes go through l7.a_2.e before they are wrapped.
        byte[] tmpData = l7.a_2.e(data);
        encryptedData = new o0_2(tmpData);
    }

    public EncryptedKeyInfo(){}
}
