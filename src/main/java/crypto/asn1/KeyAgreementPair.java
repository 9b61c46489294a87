/*
 * ASN.1 pair made of a key-derivation part, held as AgreementInfo, and a scheme part, held as
 * RecipientInfo. getInstance reads the first from its inner sequence, using PssParams as
 * parameters when its OID is ID_PBKDF2. It reads the second as a generic algorithm identifier.
 * toASN1Primitive writes both back as a DER sequence, each encoded as its plain algorithm
 * identifier.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

public final class KeyAgreementPair extends ASN1Object implements AlgorithmOids {

    public AgreementInfo agreementInfo;
    public RecipientInfo recipientInfo;

    public static KeyAgreementPair getInstance(Object o) {
        if (o instanceof KeyAgreementPair)
            return (KeyAgreementPair) o;
        if (o != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(o);
            KeyAgreementPair keyAgreementPair = new KeyAgreementPair();
            Enumeration enumeration = sequence.getObjects();
            // Converts the first element to a primitive and reads it as a sequence whose element 0
            // is the algorithm OID, compared next.
            ASN1Sequence kdfSequence = ASN1Sequence.getInstance(((ASN1Encodable) enumeration.nextElement()).toASN1Primitive());
            AgreementInfo agreementInfo = null;
            // When the leading OID equals AlgorithmOids.ID_PBKDF2, the second item is parsed as PssParams;
            // any other algorithm is parsed as a whole.
            if (kdfSequence.getObjectAt(0).equals(AlgorithmOids.ID_PBKDF2)) {
                PssParams pbkdf2Params = PssParams.getInstance(kdfSequence.getObjectAt(1));
                agreementInfo = new AgreementInfo(AlgorithmOids.ID_PBKDF2, pbkdf2Params);
            } else {
                // kdfSequence is already a sequence, so this step only passes it to the generic
                // Bouncy Castle parser.
                ASN1Sequence algorithmSequence = ASN1Sequence.getInstance(kdfSequence);
                agreementInfo = new AgreementInfo();
                agreementInfo.keyInfo = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(algorithmSequence);
            }
            keyAgreementPair.agreementInfo = agreementInfo;
            // The second element must be present, or nextElement throws. Elements after it are
            // ignored.
            Object schemeElement = enumeration.nextElement();
            RecipientInfo recipientInfo = null;
            // An element that is already a RecipientInfo is reused as is. A null element leaves
            // recipientInfo null.
            if (schemeElement instanceof RecipientInfo) {
                recipientInfo = (RecipientInfo) schemeElement;
            } else if (schemeElement != null) {
                ASN1Sequence schemeSequence = ASN1Sequence.getInstance(schemeElement);
                recipientInfo = new RecipientInfo();
                recipientInfo.keyInfo = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(schemeSequence);
            }
            keyAgreementPair.recipientInfo = recipientInfo;
            return keyAgreementPair;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Both members encode through toASN1Primitive as their keyInfo identifier, so the output
        // is a sequence of two plain algorithm identifiers.
        return new DERSequence(agreementInfo, recipientInfo);
    }

    public KeyAgreementPair(AgreementInfo info, RecipientInfo recipient) {
        this.agreementInfo = info;
        this.recipientInfo = recipient;
    }

    public KeyAgreementPair() {
    }
}
