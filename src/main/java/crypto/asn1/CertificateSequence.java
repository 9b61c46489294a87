package crypto.asn1;

import N4.C_2;
import N4.F0_2;
import N4.V_2;
import N4.t_2;
import N4.z_2;

/**
 * Sequence of AlgorithmIdentifier entries that remembers whether it was read as a V_2 sequence.
 */
public final class CertificateSequence extends t_2 {

    public AlgorithmIdentifier[] entries;
    public boolean derEncoded;

    /**
     * Returns an existing instance as is, returns null for null, and otherwise parses every
     * element.
     */
    public static CertificateSequence getInstance(Object obj) {
        if (obj instanceof CertificateSequence)
            return (CertificateSequence) obj;
        if (obj != null) {
            C_2 aSN1Sequence = C_2.w(obj);
            CertificateSequence certificateSequence = new CertificateSequence();
            certificateSequence.derEncoded = true;
            // There is one entry for each sequence element, in the same order.
            certificateSequence.entries = new AlgorithmIdentifier[aSN1Sequence.size()];
            int i = 0;
            while (true) {
                AlgorithmIdentifier[] entries = certificateSequence.entries;
                if (i == entries.length)
                    break;
                entries[i] = AlgorithmIdentifier.getInstance(aSN1Sequence.x(i));
                i++;
            }
            // Records the source form so that c() re-encodes with the same sequence type.
            certificateSequence.derEncoded = aSN1Sequence instanceof V_2;
            return certificateSequence;
        }
        return null;
    }

    @Override
    public z_2 c() {
        AlgorithmIdentifier[] tmpList = entries;
        // V_2 when derEncoded; otherwise an F0_2 with k set to -1.
        if (derEncoded)
            return new V_2(tmpList);
        F0_2 berSequence = new F0_2(tmpList);
        berSequence.k = -1;
        return berSequence;
    }

    public CertificateSequence(AlgorithmIdentifier valueOf [] ) {
        derEncoded = true;
        // Copies the argument, so later changes to the caller's array do not affect entries.
        AlgorithmIdentifier[] entries = new AlgorithmIdentifier[valueOf.length];
        System.arraycopy(valueOf, 0, entries, 0, entries.length);
        this.entries = entries;
    }

    public CertificateSequence(){}
}
