package auth.crypto;

import static org.junit.Assert.assertEquals;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class AuthenticatorDataTest {
    // SHA-256 of "example.com"
    private static final String RP_ID_HASH = "a379a6f6eeafb9a55e378c118034e2751e682fab9f2d30ab13d2125586ce1947";

    @Test
    public void holdsRpIdHashFlagsSignCountAndCredentialDataInOrder() throws Exception {
        // With credential data the AT flag (0x40) is set; the count keeps its low 32 bits, big-endian.
        byte[] withCredential = AuthCryptoKt.authenticatorData("example.com", 0x05, 0x100000102L, Hex.decode("c0ffee"));
        assertEquals(RP_ID_HASH + "45" + "00000102" + "c0ffee", Hex.toHexString(withCredential));

        byte[] withoutCredential = AuthCryptoKt.authenticatorData("example.com", 0x45, 5, null);
        assertEquals(RP_ID_HASH + "05" + "00000005", Hex.toHexString(withoutCredential));
    }
}
