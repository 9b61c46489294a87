/*
 * Concrete subclass that only forwards the message, so type always stays the unknown-type string
 * from GetCredentialException.
 */
package credentials.errors;

public final class GetCredentialUnknownException extends GetCredentialException {

    public static final GetCredentialUnknownException.Companion Companion = new GetCredentialUnknownException.Companion();

    public GetCredentialUnknownException(CharSequence errorMessage) {
        super(errorMessage);
    }

    public static final class Companion {
    }
}
