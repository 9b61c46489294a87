/*
 * ASN.1 pair of an algorithm identifier followed by an octet string of encrypted bytes.
 * getInstance reads the two elements in that order, and toASN1Primitive writes them back as a DER
 * sequence in the same order.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

public final class EncryptedKeyInfo extends ASN1Object {

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm;
    public ASN1OctetString encryptedData;


    public static EncryptedKeyInfo getInstance(Object o) {
        if (o instanceof EncryptedKeyInfo)
            return (EncryptedKeyInfo) o;
        if (o != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(o);
            EncryptedKeyInfo encryptedKeyInfo = new EncryptedKeyInfo();
            Enumeration enumeration = sequence.getObjects();
            // Only the first two elements are read, and any further ones are ignored. A sequence
            // with fewer than two elements makes nextElement throw.
            encryptedKeyInfo.algorithm = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(enumeration.nextElement());
            encryptedKeyInfo.encryptedData = ASN1OctetString.getInstance(enumeration.nextElement());
            return encryptedKeyInfo;
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(algorithm, encryptedData);
    }

    public EncryptedKeyInfo(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm, byte[] data) {
        this.algorithm = algorithm;
        // The given bytes are copied before they are wrapped.
        encryptedData = new DEROctetString(org.bouncycastle.util.Arrays.clone(data));
    }

    /**
     * Leaves both fields null; they must be assigned before toASN1Primitive is called.
     */
    public EncryptedKeyInfo(){}
}
