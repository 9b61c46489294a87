/*
 * Models an ASN.1 algorithm identifier: a sequence of an OID, optionally followed by parameters in
 * an explicit context tag [0]. getInstance parses a sequence into the two fields and records
 * whether the input was BER. toASN1Primitive writes the same layout back as a BER or DL sequence
 * to match. Objects built with the two-argument constructor encode as BER.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

public final class AlgorithmIdentifier extends ASN1Object implements AlgorithmOids {

    /**
     * Selects BERSequence over DLSequence in toASN1Primitive. getInstance sets it from the input's
     * sequence type, the two-argument constructor sets it to true, and the no-arg constructor
     * leaves it false.
     */
    public boolean berEncoded;

    public ASN1ObjectIdentifier algorithm;
    public ASN1Encodable parameters;

    public static AlgorithmIdentifier getInstance(Object o) {
        if (o instanceof AlgorithmIdentifier)
            return (AlgorithmIdentifier) o;
        if (o != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(o);
            AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier();
            algorithmIdentifier.berEncoded = true;
            Enumeration enumeration = sequence.getObjects();
            // Element 0 must already be an ASN1ObjectIdentifier, because the cast does no
            // conversion. An empty sequence fails at nextElement.
            algorithmIdentifier.algorithm = (ASN1ObjectIdentifier) enumeration.nextElement();
            if (enumeration.hasMoreElements())
                algorithmIdentifier.parameters = ((ASN1TaggedObject) enumeration.nextElement()).getExplicitBaseObject();
            // Overwrites the earlier true, so toASN1Primitive() picks BERSequence or DLSequence to match the input.
            algorithmIdentifier.berEncoded = sequence instanceof BERSequence;
            return algorithmIdentifier;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector elements = new ASN1EncodableVector(2);
        elements.add(algorithm);
        // Parameters go into explicit tag [0], the same form getInstance unwraps. Null parameters
        // give a one-element sequence.
        if (parameters != null)
            elements.add(new BERTaggedObject(true, 0, parameters));
        if (berEncoded)
            return new BERSequence(elements);
        return new DLSequence(elements);
    }

    public AlgorithmIdentifier() {}

    public AlgorithmIdentifier(ASN1ObjectIdentifier algorithm, ASN1Object parameters) {
        berEncoded = true;
        this.algorithm = algorithm;
        this.parameters = parameters;
    }
}
