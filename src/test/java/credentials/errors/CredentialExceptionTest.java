/*
 * Checks that the unknown-type get and create credential errors carry the Android credential type
 * string and the given message; the get error exposes the message both as a field and through
 * getMessage.
 */
package credentials.errors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CredentialExceptionTest {
    @Test
    public void eachErrorCarriesItsTypeAndMessage() {
        GetCredentialException get = new GetCredentialUnknownException("no passkey");
        assertEquals("android.credentials.GetCredentialException.TYPE_UNKNOWN", get.type);
        assertEquals("no passkey", get.message);
        assertEquals("no passkey", get.getMessage());
        CreateCredentialException create = new CreateCredentialUnknownException("vault locked");
        assertEquals("android.credentials.CreateCredentialException.TYPE_UNKNOWN", create.type);
        assertEquals("vault locked", create.getMessage());
    }
}
