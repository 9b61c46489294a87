package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * A salt followed by an iteration count.
 */
public final class KeyDerivationInfo extends ASN1Object {

    public ASN1OctetString salt;

    public ASN1Integer iterationCount;

    public KeyDerivationInfo(byte[] salt, int iterationCount) {
        this.salt = new DEROctetString(salt);
        this.iterationCount = ASN1Integer.valueOf(iterationCount);
    }

    public static KeyDerivationInfo getInstance(Object o) {
        if (o instanceof KeyDerivationInfo)
            return (KeyDerivationInfo) o;
        if (o != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(o);
            KeyDerivationInfo keyDerivationInfo = new KeyDerivationInfo();
            // Element 0 is cast directly to ASN1OctetString and is not converted, so it must already be that
            // type.
            keyDerivationInfo.salt = (ASN1OctetString) sequence.getObjectAt(0);
            keyDerivationInfo.iterationCount = ASN1Integer.getInstance(sequence.getObjectAt(1));
            return keyDerivationInfo;
        }
        return null;
    }
    @Override
    public ASN1Primitive toASN1Primitive() {
        // Encodes the salt first and the iteration count second, matching getInstance.
        return new DERSequence(salt, iterationCount);
    }

    public KeyDerivationInfo() {
    }

}
