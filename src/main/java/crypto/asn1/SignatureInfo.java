/*
 * Parses and writes a two-element DER sequence of algorithm identifiers, with the key derivation
 * first and the message authentication second.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

/**
 * A key derivation function and a message authentication scheme, each read as org.bouncycastle.asn1.x509.AlgorithmIdentifier.
 */
public final class SignatureInfo extends ASN1Object implements AlgorithmOids {

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier keyDerivationFunc;
    public org.bouncycastle.asn1.x509.AlgorithmIdentifier messageAuthScheme;

    public static SignatureInfo getInstance(Object o) {
        if (o instanceof SignatureInfo) {
            return (SignatureInfo) o;
        }
        if (o != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(o);
            SignatureInfo signatureInfo = new SignatureInfo();
            Enumeration enumeration = sequence.getObjects();
            // Element 0 is converted to a primitive and read as a sequence. That sequence's own
            // element 0 is then compared with the PBKDF2 OID.
            ASN1Sequence kdfSequence = ASN1Sequence.getInstance(((ASN1Encodable)enumeration.nextElement()).toASN1Primitive());
            // The PBKDF2 OID gets PssParams as its parameters; any other OID is parsed
            // generically.
            if (kdfSequence.getObjectAt(0).equals(AlgorithmOids.ID_PBKDF2))
                signatureInfo.keyDerivationFunc = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(AlgorithmOids.ID_PBKDF2,PssParams.getInstance(kdfSequence.getObjectAt(1)));
            else
                signatureInfo.keyDerivationFunc = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(kdfSequence);
            // The second element is parsed generically, with no check on its OID. Elements past it
            // are ignored, and a missing one makes nextElement throw.
            signatureInfo.messageAuthScheme = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(enumeration.nextElement());
            return signatureInfo;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Both fields must be set before encoding. A SignatureInfo from the implicit no-arg
        // constructor starts with both null.
        return new DERSequence(keyDerivationFunc, messageAuthScheme);
    }
}
