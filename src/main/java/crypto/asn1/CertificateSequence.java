/*
 * ASN.1 sequence of AlgorithmIdentifier entries. getInstance converts each element in order
 * through AlgorithmIdentifier.getInstance and notes whether the source was BER. toASN1Primitive
 * writes the array back in the same order with the matching sequence type.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Sequence of AlgorithmIdentifier entries that remembers whether it was read as a BERSequence.
 */
public final class CertificateSequence extends ASN1Object {

    public AlgorithmIdentifier[] entries;
    public boolean berEncoded;

    public static CertificateSequence getInstance(Object obj) {
        if (obj instanceof CertificateSequence)
            return (CertificateSequence) obj;
        if (obj != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            CertificateSequence certificateSequence = new CertificateSequence();
            certificateSequence.berEncoded = true;
            // The array is sized to the sequence, so the loop below fills every slot. An empty
            // sequence gives a zero-length array, which encodes as an empty sequence.
            certificateSequence.entries = new AlgorithmIdentifier[sequence.size()];
            int i = 0;
            while (true) {
                AlgorithmIdentifier[] entries = certificateSequence.entries;
                if (i == entries.length)
                    break;
                // Each entry gets its own BER or DL flag from its element, independent of the
                // outer sequence's flag.
                entries[i] = AlgorithmIdentifier.getInstance(sequence.getObjectAt(i));
                i++;
            }
            // Records the source form so that toASN1Primitive() re-encodes with the same sequence type.
            certificateSequence.berEncoded = sequence instanceof BERSequence;
            return certificateSequence;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // BERSequence when berEncoded; otherwise a DLSequence.
        if (berEncoded)
            return new BERSequence(entries);
        return new DLSequence(entries);
    }

    public CertificateSequence(AlgorithmIdentifier entries [] ) {
        berEncoded = true;
        // The caller's array is copied, so later changes to that array do not alter entries. The
        // AlgorithmIdentifier objects themselves are shared, not copied.
        AlgorithmIdentifier[] copy = new AlgorithmIdentifier[entries.length];
        System.arraycopy(entries, 0, copy, 0, copy.length);
        this.entries = copy;
    }

    public CertificateSequence(){}
}
