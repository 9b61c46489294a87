package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Octets followed by an iteration count.
 */
public final class KeyDerivationInfo extends ASN1Object {

    public ASN1OctetString octets;

    public ASN1Integer iterationCount;

    public KeyDerivationInfo(byte[] octetData, int iterationCount) {
        this.octets = new DEROctetString(octetData);
        this.iterationCount = ASN1Integer.valueOf(iterationCount);
    }

    public static KeyDerivationInfo getInstance(Object o) {
        if (o instanceof KeyDerivationInfo)
            return (KeyDerivationInfo) o;
        if (o != null) {
            ASN1Sequence aSN1Sequence = ASN1Sequence.getInstance(o);
            KeyDerivationInfo keyDerivationInfo = new KeyDerivationInfo();
            // Element 0 is cast directly to ASN1OctetString and is not converted, so it must already be that
            // type.
            keyDerivationInfo.octets = (ASN1OctetString) aSN1Sequence.getObjectAt(0);
            keyDerivationInfo.iterationCount = ASN1Integer.getInstance(aSN1Sequence.getObjectAt(1));
            return keyDerivationInfo;
        }
        return null;
    }
    @Override
    public ASN1Primitive toASN1Primitive() {
        // Encodes the octets first and the iteration count second, matching getInstance.
        return new DERSequence(octets, iterationCount);
    }

    public KeyDerivationInfo() {
    }

}
