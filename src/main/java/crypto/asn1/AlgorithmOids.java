package crypto.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * The PKCS object identifiers that these structures read.
 */
public interface AlgorithmOids {
    // id-PBKDF2, 1.2.840.113549.1.5.12
    ASN1ObjectIdentifier ID_PBKDF2 = PKCSObjectIdentifiers.id_PBKDF2;
    // id-hmacWithSHA1, 1.2.840.113549.2.7
    ASN1ObjectIdentifier ID_HMAC_WITH_SHA1 = PKCSObjectIdentifiers.id_hmacWithSHA1;
}
