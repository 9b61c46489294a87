package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

/**
 * Pairs agreement info with recipient info, encoded in that order.
 */
public final class KeyAgreementPair extends ASN1Object implements AlgorithmOids {

    public AgreementInfo agreementInfo;
    public RecipientInfo recipientInfo;

    public static KeyAgreementPair getInstance(Object o) {
        if (o instanceof KeyAgreementPair)
            return (KeyAgreementPair) o;
        if (o != null) {
            ASN1Sequence aSN1Sequence = ASN1Sequence.getInstance(o);
            KeyAgreementPair keyAgreementPair = new KeyAgreementPair();
            Enumeration enumeration = aSN1Sequence.getObjects();
            // The first element is converted to its primitive form before being read as a
            // sequence.
            ASN1Sequence aSN1Sequence2 = ASN1Sequence.getInstance(((ASN1Encodable) enumeration.nextElement()).toASN1Primitive());
            AgreementInfo tmpAlgorithmInfo = null;
            // When the leading OID equals AlgorithmOids.D, the second item is parsed as PssParams;
            // any other algorithm is parsed as a whole.
            if (aSN1Sequence2.getObjectAt(0).equals(AlgorithmOids.D)) {
                PssParams tmpPssParams = PssParams.getInstance(aSN1Sequence2.getObjectAt(1));
                tmpAlgorithmInfo = new AgreementInfo(AlgorithmOids.D, tmpPssParams);
            } else {
                ASN1Sequence algorithmSequence = ASN1Sequence.getInstance(aSN1Sequence2);
                tmpAlgorithmInfo = new AgreementInfo();
                tmpAlgorithmInfo.keyInfo = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(algorithmSequence);
            }
            keyAgreementPair.agreementInfo = tmpAlgorithmInfo;
            Object o2 = enumeration.nextElement();
            RecipientInfo tmpRecipientInfo = null;
            // Accepts an existing RecipientInfo as is; a null element leaves recipientInfo null.
            if (o2 instanceof RecipientInfo) {
                tmpRecipientInfo = (RecipientInfo) o2;
            } else if (o2 != null) {
                ASN1Sequence aSN1Sequence3 = ASN1Sequence.getInstance(o2);
                tmpRecipientInfo = new RecipientInfo();
                tmpRecipientInfo.keyInfo = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(aSN1Sequence3);
            }
            keyAgreementPair.recipientInfo = tmpRecipientInfo;
            return keyAgreementPair;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(agreementInfo, recipientInfo);
    }

    public KeyAgreementPair(AgreementInfo info, RecipientInfo recipient) {
        this.agreementInfo = info;
        this.recipientInfo = recipient;
    }

    public KeyAgreementPair() {
    }
}
