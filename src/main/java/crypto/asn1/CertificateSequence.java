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
    public boolean derEncoded;

    /**
     * Returns an existing instance as is, returns null for null, and otherwise parses every
     * element.
     */
    public static CertificateSequence getInstance(Object obj) {
        if (obj instanceof CertificateSequence)
            return (CertificateSequence) obj;
        if (obj != null) {
            ASN1Sequence aSN1Sequence = ASN1Sequence.getInstance(obj);
            CertificateSequence certificateSequence = new CertificateSequence();
            certificateSequence.derEncoded = true;
            // There is one entry for each sequence element, in the same order.
            certificateSequence.entries = new AlgorithmIdentifier[aSN1Sequence.size()];
            int i = 0;
            while (true) {
                AlgorithmIdentifier[] entries = certificateSequence.entries;
                if (i == entries.length)
                    break;
                entries[i] = AlgorithmIdentifier.getInstance(aSN1Sequence.getObjectAt(i));
                i++;
            }
            // Records the source form so that c() re-encodes with the same sequence type.
            certificateSequence.derEncoded = aSN1Sequence instanceof BERSequence;
            return certificateSequence;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        AlgorithmIdentifier[] tmpList = entries;
        // BERSequence when derEncoded; otherwise a DLSequence.
        if (derEncoded)
            return new BERSequence(tmpList);
        DLSequence berSequence = new DLSequence(tmpList);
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
