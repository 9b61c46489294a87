/*
 * ASN.1 sequence of the version integer 0 followed by an inner payload sequence. getInstance
 * rejects any other version and keeps element 1 as the payload. toASN1Primitive writes a BER
 * sequence of ZERO and then the payload.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public final class VersionedSequence extends ASN1Object {

    public ASN1Sequence payload;

    public static VersionedSequence getInstance(ASN1Encodable obj) {
        if (obj instanceof VersionedSequence)
            return (VersionedSequence) obj;
        if (obj != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            VersionedSequence versionedSequence = new VersionedSequence();
            // Element 0 is cast to ASN1Integer without conversion, so a non-integer throws
            // ClassCastException. A nonzero integer leads to the IllegalArgumentException below.
            if (!((ASN1Integer) sequence.getObjectAt(0)).hasValue(0))
                throw new IllegalArgumentException("sequence not version 0");
            versionedSequence.payload = ASN1Sequence.getInstance(sequence.getObjectAt(1));
            return versionedSequence;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Writes ASN1Integer.ZERO as the first element, ahead of payload.
        return new BERSequence(ASN1Integer.ZERO, payload);
    }

    /**
     * Builds the payload as OID, then the encoded algorithm, then content wrapped in a BERTaggedObject tag.
     */
    public VersionedSequence(ASN1ObjectIdentifier oid, org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm, ASN1OctetString content) {
        ASN1EncodableVector elements = new ASN1EncodableVector(3);
        elements.add(oid);
        // The algorithm is stored as its primitive form, so the payload holds a plain sequence
        // rather than the wrapper object.
        elements.add(algorithm.toASN1Primitive());
        // Uses implicit tag number 0 in the context-specific class (128 is the class bits). The
        // content's own octet-string tag is therefore replaced by [0].
        elements.add(new BERTaggedObject(false, 128, 0, content));
        this.payload = new BERSequence(elements);
    }

    public VersionedSequence() {
    }

}
