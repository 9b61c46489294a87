package crypto.asn1;

import N4.C_2;
import N4.o0_2;
import N4.q_2;
import N4.s0_2;
import N4.t_2;
import N4.w_2;
import N4.z_2;

/**
 * Octets followed by an iteration count.
 */
public final class KeyDerivationInfo extends t_2 {

    public w_2 octets;

    public q_2 iterationCount;

    public KeyDerivationInfo(byte[] octetData, int iterationCount) {
        this.octets = new o0_2(octetData);
        this.iterationCount = q_2.C(iterationCount);
    }

    public static KeyDerivationInfo getInstance(Object o) {
        if (o instanceof KeyDerivationInfo)
            return (KeyDerivationInfo) o;
        if (o != null) {
            C_2 aSN1Sequence = C_2.w(o);
            KeyDerivationInfo keyDerivationInfo = new KeyDerivationInfo();
            // Element 0 is cast directly to w_2 and is not converted, so it must already be that
            // type.
            keyDerivationInfo.octets = (w_2) aSN1Sequence.x(0);
            keyDerivationInfo.iterationCount = q_2.t(aSN1Sequence.x(1));
            return keyDerivationInfo;
        }
        return null;
    }
    @Override
    public z_2 c() {
        // Encodes the octets first and the iteration count second, matching getInstance.
        return new s0_2(octets, iterationCount);
    }

    public KeyDerivationInfo() {
    }

}
