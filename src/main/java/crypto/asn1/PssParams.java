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
 * Octets, salt length, an optional trailer field and an optional hash algorithm, in that element
 * order.
 */
public final class PssParams extends ASN1Object {

    /**
     * An absent hash algorithm means this default when it is read.
     */
    public static final org.bouncycastle.asn1.x509.AlgorithmIdentifier DEFAULT_ALGORITHM = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(AlgorithmOids.M, DERNull.INSTANCE);

    public final org.bouncycastle.asn1.x509.AlgorithmIdentifier hashAlgorithm;

    public final ASN1OctetString octets;
    public final ASN1Integer saltLength;
    public final ASN1Integer trailerField;

    @Override
    public ASN1Primitive toASN1Primitive() {

        ASN1EncodableVector value = new ASN1EncodableVector(4);

        // Octets and salt length are always written; the two optional fields follow only when
        // present.
        value.add(octets);

        value.add(this.saltLength);

        ASN1Integer tmpField = this.trailerField;
        if (tmpField != null)
            value.add(tmpField);

        ASN1Object tmpHash = this.hashAlgorithm;
        // The default hash is never written, so null and DEFAULT_ALGORITHM encode the same way.
        if (tmpHash != null && !tmpHash.equals(DEFAULT_ALGORITHM))
            value.add(tmpHash);
        return new DERSequence(value);
    }

    /**
     * Octets and salt length are required and must come first, as ASN1OctetString and ASN1Integer.
     */
    public PssParams(ASN1Sequence param) {
        Enumeration enumeration = param.getObjects();
        octets = (ASN1OctetString) enumeration.nextElement();
        saltLength = (ASN1Integer) enumeration.nextElement();
        if (enumeration.hasMoreElements()) {
            Object tmpElement = enumeration.nextElement();
            ASN1Integer tmpField = null;
            // A third element that is not an integer is taken as the hash algorithm, so the
            // trailer field may be absent while the hash is present.
            if (tmpElement instanceof ASN1Integer) {
                tmpField = ASN1Integer.getInstance(tmpElement);
                if (enumeration.hasMoreElements())
                    tmpElement = enumeration.nextElement();
                else
                    tmpElement = null;
            }
            this.trailerField = tmpField;
            org.bouncycastle.asn1.x509.AlgorithmIdentifier tmpHash = null;
            if (tmpElement != null) {
                tmpHash = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(tmpElement);
                this.hashAlgorithm = tmpHash;
            } else {
                this.hashAlgorithm = null;
            }
        } else {
            ASN1Integer tmpField = null;
            this.trailerField = tmpField;
            org.bouncycastle.asn1.x509.AlgorithmIdentifier tmpHash = null;
            this.hashAlgorithm = tmpHash;
        }
    }

    /**
     * Returns null when the trailer field was absent.
     */
    public final BigInteger getTrailerField() {
        ASN1Integer tmpField = this.trailerField;
        if (tmpField != null)
            return tmpField.getValue();
        return null;
    }

    public final org.bouncycastle.asn1.x509.AlgorithmIdentifier getHashAlgorithm() {
        // Falls back to DEFAULT_ALGORITHM, matching the way c() omits it.
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) this.hashAlgorithm != null ? (org.bouncycastle.asn1.x509.AlgorithmIdentifier) this.hashAlgorithm : DEFAULT_ALGORITHM;
    }

    public final byte[] getOctets() {
        return org.bouncycastle.util.Arrays.clone(octets.getOctets());
    }

    public static PssParams getInstance(Object o) {
        if (o instanceof PssParams)
            return (PssParams) o;
        if (o != null) {
            ASN1Sequence tmpSequence = ASN1Sequence.getInstance(o);
            return new PssParams(tmpSequence);
        }
        return null;
    }

    public PssParams(byte[] octets, int saltLength, int trailerField, org.bouncycastle.asn1.x509.AlgorithmIdentifier hashAlgorithm) {
        byte[] tmpOctets = org.bouncycastle.util.Arrays.clone(octets);
        this.octets = new DEROctetString(tmpOctets);
        this.saltLength = ASN1Integer.valueOf(saltLength);
        // A non-positive trailerField is left out, e.g. 0 writes no trailer element.
        this.trailerField = trailerField > 0 ? ASN1Integer.valueOf(trailerField) : null;
        this.hashAlgorithm = hashAlgorithm;
    }
}
