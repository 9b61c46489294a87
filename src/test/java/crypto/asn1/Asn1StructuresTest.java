/*
 * Compares the package's ASN.1 structures byte for byte with BouncyCastle's classes built from the
 * same values, passing every pair through same. The first test covers PBKDF2 and PBES2 parameters,
 * PBMAC1, encrypted key info, PKCS #12 and PBE parameters, DH parameters, content info, cert bags,
 * MAC data and encrypted data. The second test gives sequences of the wrong shape to getInstance
 * and expects it to throw.
 */
package crypto.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.util.function.Function;
import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.*;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.junit.Test;

/** Each structure encodes as BouncyCastle's own PKCS class for the same values, and parses back. */
public class Asn1StructuresTest {
    static final byte[] SALT = {1, 2, 3, 4, 5, 6, 7, 8};
    static final AlgorithmIdentifier SHA256_HMAC = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE);
    /**
     * AES-256-CBC with a sixteen-byte IV octet string; it is used only as the content encryption
     * algorithm of EncryptedData.
     */
    static final AlgorithmIdentifier AES = new AlgorithmIdentifier(NISTObjectIdentifiers.id_aes256_CBC, new DEROctetString(new byte[16]));

    /** ours encodes as theirs; parse, when given, reads those bytes back to the same encoding. */
    static void same(ASN1Encodable theirs, ASN1Object ours, Function<ASN1Primitive, ASN1Object> parse) throws Exception {
        byte[] expected = theirs.toASN1Primitive().getEncoded();
        assertArrayEquals(expected, ours.getEncoded());
        // The bytes are decoded to a generic primitive first, so getInstance must accept a plain
        // sequence rather than an instance of its own class. A null parse skips this step.
        if (parse != null) assertArrayEquals(expected, parse.apply(ASN1Primitive.fromByteArray(expected)).getEncoded());
    }

    @Test
    public void structuresEncodeAsBouncyCastleAndParseBack() throws Exception {
        // 2048 iterations and a 32-byte key. SHA256_HMAC differs from BouncyCastle's default
        // HMAC-SHA1 PRF, so it is written into the encoding.
        PBKDF2Params pbkdf2 = new PBKDF2Params(SALT, 2048, 32, SHA256_HMAC);
        PssParams pss = new PssParams(SALT, 2048, 32, SHA256_HMAC);
        same(pbkdf2, pss, PssParams::getInstance);
        // The two-argument PBKDF2Params leaves out key length and PRF, so PssParams must leave out
        // a key length of 0 and DEFAULT_PRF to give the same bytes.
        same(new PBKDF2Params(SALT, 2048), new PssParams(SALT, 2048, 0, PssParams.DEFAULT_PRF), PssParams::getInstance);
        // AlgorithmOids.ID_PBKDF2 takes the place of BouncyCastle's id_PBKDF2, so the two must be
        // the same OID for the encodings to match.
        AgreementInfo kdf = new AgreementInfo(AlgorithmOids.ID_PBKDF2, pss);
        same(new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, pbkdf2), kdf, null);
        RecipientInfo scheme = new RecipientInfo(NISTObjectIdentifiers.id_aes256_CBC, new DEROctetString(new byte[16]));
        same(new EncryptionScheme(NISTObjectIdentifiers.id_aes256_CBC, new DEROctetString(new byte[16])), scheme, null);
        PBES2Parameters pbes2 = new PBES2Parameters(new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, pbkdf2),
                new EncryptionScheme(NISTObjectIdentifiers.id_aes256_CBC, new DEROctetString(new byte[16])));
        // The PBES2 parameters are built from the derivation and scheme checked just above, so a
        // mismatch in either also shows here.
        same(pbes2, new KeyAgreementPair(kdf, scheme), KeyAgreementPair::getInstance);
        // Unlike the other structures, SignatureInfo is filled field by field after a no-argument
        // constructor.
        SignatureInfo pbmac1 = new SignatureInfo();
        pbmac1.keyDerivationFunc = new AlgorithmIdentifier(AlgorithmOids.ID_PBKDF2, pss);
        pbmac1.messageAuthScheme = SHA256_HMAC;
        same(new PBMAC1Params(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBKDF2, pbkdf2), SHA256_HMAC), pbmac1, SignatureInfo::getInstance);
        AlgorithmIdentifier pbes2Id = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, pbes2);
        byte[] data = {(byte) 0xde, (byte) 0xad};
        // The two data bytes are arbitrary; only their placement as the encrypted octet string is
        // compared.
        same(new EncryptedPrivateKeyInfo(pbes2Id, data), new EncryptedKeyInfo(pbes2Id, data), EncryptedKeyInfo::getInstance);
        same(new PKCS12PBEParams(SALT, 2048), new KeyDerivationInfo(SALT, 2048), KeyDerivationInfo::getInstance);
        OctetIntegerPair pbe = new OctetIntegerPair();
        pbe.octetValue = new DEROctetString(SALT);
        pbe.integerValue = new ASN1Integer(2048);
        same(new PBEParameter(SALT, 2048), pbe, null);
        // DHParameter takes p, g, then the length (23, 5, 160), while FirstSecondOptionalIntegers
        // takes 160 first. Matching bytes mean it must write 23, 5, 160 in that order.
        same(new DHParameter(BigInteger.valueOf(23), BigInteger.valueOf(5), 160),
                new FirstSecondOptionalIntegers(160, BigInteger.valueOf(23), BigInteger.valueOf(5)), FirstSecondOptionalIntegers::getInstance);
        DEROctetString hi = new DEROctetString("hi".getBytes());
        // The package's own AlgorithmIdentifier is fully qualified to tell it from BouncyCastle's
        // imported one; here it must encode as a ContentInfo with the data OID and the explicitly
        // tagged content.
        crypto.asn1.AlgorithmIdentifier content = new crypto.asn1.AlgorithmIdentifier(PKCSObjectIdentifiers.data, hi);
        same(new ContentInfo(PKCSObjectIdentifiers.data, hi), content, crypto.asn1.AlgorithmIdentifier::getInstance);
        same(new AuthenticatedSafe(new ContentInfo[] {new ContentInfo(PKCSObjectIdentifiers.data, hi)}),
                new CertificateSequence(new crypto.asn1.AlgorithmIdentifier[] {content}), CertificateSequence::getInstance);
        // a definite-length ContentInfo keeps its form when re-encoded
        DLSequence definite = new DLSequence(new ASN1Encodable[] {PKCSObjectIdentifiers.data, new DERTaggedObject(0, hi)});
        same(definite, crypto.asn1.AlgorithmIdentifier.getInstance(definite), null);
        same(new CertBag(PKCSObjectIdentifiers.sdsiCertificate, hi), new TaggedOidValue(PKCSObjectIdentifiers.sdsiCertificate, hi), TaggedOidValue::getInstance);
        DigestInfo digest = new DigestInfo(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE), new byte[32]);
        // An iteration count of 2048 is written out because BouncyCastle's MacData omits only the
        // default of 1.
        same(new MacData(digest, SALT, 2048), new VersionedKeyInfo(digest, SALT, 2048), null);
        // VersionedSequence must reproduce the version integer that BouncyCastle's EncryptedData
        // puts ahead of the content type, algorithm and content.
        same(new EncryptedData(PKCSObjectIdentifiers.data, AES, hi), new VersionedSequence(PKCSObjectIdentifiers.data, AES, hi), VersionedSequence::getInstance);
    }

    @Test
    public void sequencesOfTheWrongShapeAreRefused() {
        // A sequence holding only a salt lacks the second element that both KeyDerivationInfo and
        // EncryptedKeyInfo need.
        DERSequence one = new DERSequence(new DEROctetString(SALT));
        assertThrows(RuntimeException.class, () -> KeyDerivationInfo.getInstance(one));
        assertThrows(RuntimeException.class, () -> EncryptedKeyInfo.getInstance(one));
        // Two elements, a version of 1 and an empty inner sequence, must be refused with
        // IllegalArgumentException in particular, which is narrower than the RuntimeException
        // expected above.
        assertThrows(IllegalArgumentException.class,
                () -> VersionedSequence.getInstance(new DERSequence(new ASN1Integer(1), new DERSequence())));
    }
}
