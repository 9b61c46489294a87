package crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Salt, iteration count, an optional key length and an optional pseudorandom function, in that
 * element order.
 */
public final class PssParams extends ASN1Object {

    /**
     * An absent pseudorandom function means this default when it is read.
     */
    public static final org.bouncycastle.asn1.x509.AlgorithmIdentifier DEFAULT_PRF = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(AlgorithmOids.ID_HMAC_WITH_SHA1, DERNull.INSTANCE);

    public final org.bouncycastle.asn1.x509.AlgorithmIdentifier prf;

    public final ASN1OctetString salt;
    public final ASN1Integer iterationCount;
    public final ASN1Integer keyLength;

    @Override
    public ASN1Primitive toASN1Primitive() {

        ASN1EncodableVector elements = new ASN1EncodableVector(4);

        // Salt and iteration count are always written; the two optional fields follow only when
        // present.
        elements.add(salt);

        elements.add(this.iterationCount);

        if (this.keyLength != null)
            elements.add(this.keyLength);

        // The default function is never written, so null and DEFAULT_PRF encode the same way.
        if (this.prf != null && !this.prf.equals(DEFAULT_PRF))
            elements.add(this.prf);
        return new DERSequence(elements);
    }

    /**
     * Salt and iteration count are required and must come first, as ASN1OctetString and ASN1Integer.
     */
    public PssParams(ASN1Sequence sequence) {
        Enumeration enumeration = sequence.getObjects();
        salt = (ASN1OctetString) enumeration.nextElement();
        iterationCount = (ASN1Integer) enumeration.nextElement();
        if (enumeration.hasMoreElements()) {
            Object element = enumeration.nextElement();
            ASN1Integer keyLength = null;
            // A third element that is not an integer is taken as the pseudorandom function, so the
            // key length may be absent while the function is present.
            if (element instanceof ASN1Integer) {
                keyLength = ASN1Integer.getInstance(element);
                if (enumeration.hasMoreElements())
                    element = enumeration.nextElement();
                else
                    element = null;
            }
            this.keyLength = keyLength;
            if (element != null) {
                this.prf = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(element);
            } else {
                this.prf = null;
            }
        } else {
            this.keyLength = null;
            this.prf = null;
        }
    }

    /**
     * Returns null when the key length was absent.
     */
    public final BigInteger getKeyLength() {
        if (this.keyLength != null)
            return this.keyLength.getValue();
        return null;
    }

    public final org.bouncycastle.asn1.x509.AlgorithmIdentifier getPrf() {
        // Falls back to DEFAULT_PRF, matching the way toASN1Primitive() omits it.
        return this.prf != null ? this.prf : DEFAULT_PRF;
    }

    public final byte[] getSalt() {
        return org.bouncycastle.util.Arrays.clone(salt.getOctets());
    }

    public static PssParams getInstance(Object o) {
        if (o instanceof PssParams)
            return (PssParams) o;
        if (o != null) {
            return new PssParams(ASN1Sequence.getInstance(o));
        }
        return null;
    }

    public PssParams(byte[] salt, int iterationCount, int keyLength, org.bouncycastle.asn1.x509.AlgorithmIdentifier prf) {
        this.salt = new DEROctetString(org.bouncycastle.util.Arrays.clone(salt));
        this.iterationCount = ASN1Integer.valueOf(iterationCount);
        // A non-positive keyLength is left out, e.g. 0 writes no key length element.
        this.keyLength = keyLength > 0 ? ASN1Integer.valueOf(keyLength) : null;
        this.prf = prf;
    }
}
