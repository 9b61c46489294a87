package crypto.asn1;

import N4.q_2;
import N4.s0_2;
import N4.t_2;
import N4.w_2;
import N4.z_2;

/**
 * Encodes the octets before the integer, opposite to the field order.
 */
public final class OctetIntegerPair extends t_2 {

    public q_2 integerValue;
    public w_2 octetValue;

    @Override
    public z_2 c() {
        return new s0_2(octetValue, integerValue);
    }
}
