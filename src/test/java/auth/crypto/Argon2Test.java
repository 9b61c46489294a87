/*
 * Checks that Argon2.hash gives a fixed key for the default parameters, gives the same key when
 * repeated, and changes when one byte of the salt or password changes. It also checks that Params
 * and hash refuse values outside their limits.
 */
package auth.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class Argon2Test {
    private static final char[] PASSWORD = "password".toCharArray();
    private static final byte[] SALT = "somesaltsomesalt".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void derivesTheArgon2idKeyOfAPassphrase() {
        // Argon2id v1.3, 64 MiB, 3 passes, 4 lanes: the value BouncyCastle's Argon2BytesGenerator gives.
        byte[] key = Argon2.hash(PASSWORD, SALT, Argon2.DEFAULT_PARAMS);
        assertEquals("81db97a7e67a891784a2599bc879f957cb3512d273984bd97d8a18fc59ff01e2", Hex.toHexString(key));

        // 8192, the lowest first value Params accepts, with one pass and one lane keeps the
        // repeated hashing fast.
        Argon2.Params small = new Argon2.Params(8192, 1, 1);
        byte[] smallKey = Argon2.hash(PASSWORD, SALT, small);
        assertArrayEquals(smallKey, Argon2.hash(PASSWORD, SALT, small));
        assertFalse(Arrays.equals(smallKey, Argon2.hash(PASSWORD, "somesaltsomesalT".getBytes(StandardCharsets.US_ASCII), small)));
        assertFalse(Arrays.equals(smallKey, Argon2.hash("passwore".toCharArray(), SALT, small)));
    }

    @Test
    public void refusesParametersOutsideTheLimitsAndSaltsOfAWrongSize() {
        // Each row is one step past a limit: 8191 and 131073 around the first value, 0 and 11 for
        // the second, 0 and 9 for the third; the next line accepts the upper limits.
        int[][] refused = {{8191, 3, 4}, {131073, 3, 4}, {65536, 0, 4}, {65536, 11, 4}, {65536, 3, 0}, {65536, 3, 9}};
        for (int[] p : refused) {
            assertThrows(IllegalArgumentException.class, () -> new Argon2.Params(p[0], p[1], p[2]));
        }
        new Argon2.Params(131072, 10, 8);

        Argon2.Params small = new Argon2.Params(8192, 1, 1);
        // Salts of 15 and 65 bytes are refused, a 64-byte salt is accepted, and the key is 32
        // bytes long.
        assertThrows(IllegalArgumentException.class, () -> Argon2.hash(PASSWORD, new byte[15], small));
        assertThrows(IllegalArgumentException.class, () -> Argon2.hash(PASSWORD, new byte[65], small));
        assertEquals(32, Argon2.hash(PASSWORD, new byte[64], small).length);
    }
}
