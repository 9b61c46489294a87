package crypto.asn1;

import N4.t_2;
import N4.v_2;
import N4.z_2;

/**
 * Encodes exactly as keyInfo, which must be set first.
 */
public final class AgreementInfo extends t_2 {

    public b5.a_2 keyInfo;

    @Override
    public z_2 c() {
        return keyInfo.c();
    }

    public AgreementInfo(v_2 oid, t_2 params) {
        keyInfo = new b5.a_2(oid, params);
    }

    public AgreementInfo(){}
}
