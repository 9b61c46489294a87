package crypto.asn1;

import N4.C_2;
import N4.f_2;
import N4.s0_2;
import N4.t_2;
import N4.z_2;

import java.util.Enumeration;

/**
 * Pairs agreement info with recipient info, encoded in that order.
 */
public final class KeyAgreementPair extends t_2 implements AlgorithmOids {

    public AgreementInfo agreementInfo;
    public RecipientInfo recipientInfo;

    public static KeyAgreementPair getInstance(Object o) {
        if (o instanceof KeyAgreementPair)
            return (KeyAgreementPair) o;
        if (o != null) {
            C_2 aSN1Sequence = C_2.w(o);
            KeyAgreementPair keyAgreementPair = new KeyAgreementPair();
            Enumeration enumeration = aSN1Sequence.y();
            // The first element is converted to its primitive form before being read as a
            // sequence.
            C_2 aSN1Sequence2 = C_2.w(((f_2) enumeration.nextElement()).c());
            AgreementInfo tmpAlgorithmInfo = null;
            // When the leading OID equals AlgorithmOids.D, the second item is parsed as PssParams;
            // any other algorithm is parsed as a whole.
            if (aSN1Sequence2.x(0).equals(AlgorithmOids.D)) {
                PssParams tmpPssParams = PssParams.getInstance(aSN1Sequence2.x(1));
                tmpAlgorithmInfo = new AgreementInfo(AlgorithmOids.D, tmpPssParams);
            } else {
                C_2 algorithmSequence = C_2.w(aSN1Sequence2);
                tmpAlgorithmInfo = new AgreementInfo();
                tmpAlgorithmInfo.keyInfo = b5.a_2.l(algorithmSequence);
            }
            keyAgreementPair.agreementInfo = tmpAlgorithmInfo;
            Object o2 = enumeration.nextElement();
            RecipientInfo tmpRecipientInfo = null;
            // Accepts an existing RecipientInfo as is; a null element leaves recipientInfo null.
            if (o2 instanceof RecipientInfo) {
                tmpRecipientInfo = (RecipientInfo) o2;
            } else if (o2 != null) {
                C_2 aSN1Sequence3 = C_2.w(o2);
                tmpRecipientInfo = new RecipientInfo();
                tmpRecipientInfo.keyInfo = b5.a_2.l(aSN1Sequence3);
            }
            keyAgreementPair.recipientInfo = tmpRecipientInfo;
            return keyAgreementPair;
        }
        return null;
    }

    @Override
    public z_2 c() {
        return new s0_2(agreementInfo, recipientInfo);
    }

    public KeyAgreementPair(AgreementInfo info, RecipientInfo recipient) {
        this.agreementInfo = info;
        this.recipientInfo = recipient;
    }

    public KeyAgreementPair() {
    }
}
