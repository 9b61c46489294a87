package crypto.asn1;

import N4.C_2;
import N4.T_2;
import N4.V_2;
import N4.Z_2;
import N4.f_2;
import N4.g_2;
import N4.q_2;
import N4.t_2;
import N4.v_2;
import N4.z_2;

/**
 * Wraps a payload sequence behind a leading version element.
 */
public final class VersionedSequence extends t_2 {

    public C_2 payload;

    public static VersionedSequence getInstance(f_2 obj) {
        if (obj instanceof VersionedSequence)
            return (VersionedSequence) obj;
        if (obj != null) {
            C_2 aSN1Sequence = C_2.w(obj);
            VersionedSequence versionedSequence = new VersionedSequence();
            // Rejects a sequence whose first element fails the version-0 check, before the payload
            // is read.
            if (!((q_2) aSN1Sequence.x(0)).w(0))
                throw new IllegalArgumentException("sequence not version 0");
            versionedSequence.payload = C_2.w(aSN1Sequence.x(1));
            return versionedSequence;
        }
        return null;
    }

    @Override
    public z_2 c() {
        // Writes the static q_2.t as the first element, ahead of payload.
        return new V_2(q_2.t, payload);
    }

    /**
     * Builds the payload as OID, then the encoded alg, then innerSeq wrapped in a Z_2 tag.
     */
    public VersionedSequence(v_2 oid, b5.a_2 alg, T_2 innerSeq) {
        g_2 valueConst = new g_2(3);
        valueConst.a(oid);
        valueConst.a(alg.c());
        valueConst.a(new Z_2(2, 128, 0, innerSeq));
        this.payload = new V_2(valueConst);
    }

    public VersionedSequence() {
    }

}
