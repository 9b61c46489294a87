package crypto.asn1;

import N4.g_2;
import N4.o0_2;
import N4.q_2;
import N4.s0_2;
import N4.t_2;
import N4.z_2;

import java.math.BigInteger;

/**
 * Algorithm and key bytes, plus a version written only when it is not 1.
 */
public final class VersionedKeyInfo extends t_2 {

    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public b5.j_2 algorithm;
    public byte[] keyBytes;
    public BigInteger version;

    @Override
    public z_2 c() {
        g_2 value = new g_2(3);
        value.a(this.algorithm);
        value.a(new o0_2(keyBytes));
        BigInteger tmpVersion = this.version;
        // Version 1 is left out, e.g. version 1 gives two elements and version 2 gives three.
        if (!tmpVersion.equals(ONE)) {
            q_2 tmpQ2 = new q_2(tmpVersion);
            value.a(tmpQ2);
        }
        return new s0_2(value);
    }

    public VersionedKeyInfo(b5.j_2 algorithm, byte [] keyBytes, int version) {
        this.algorithm = algorithm;
        this.keyBytes = l7.a_2.e(keyBytes);
        this.version = BigInteger.valueOf(version);
    }

    public VersionedKeyInfo() {}

}
