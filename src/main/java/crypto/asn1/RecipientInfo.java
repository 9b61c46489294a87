package crypto.asn1;

import N4.t_2;
import N4.v_2;
import N4.z_2;

/**
 * Encodes exactly as its keyInfo, with no wrapper of its own.
 */
public final class RecipientInfo extends t_2 {

    public b5.a_2 keyInfo;

    public z_2 c() {
        // keyInfo is null after the no-argument constructor, so it must be set before encoding.
        return keyInfo.c();
    }

    public RecipientInfo(v_2 oid, t_2 params) {
        keyInfo = new b5.a_2(oid, params);
    }

    public RecipientInfo(v_2 oid) {
        keyInfo = new b5.a_2(oid);
    }

    public RecipientInfo() {
    }
}
