/*
 * Concrete subclass that only passes the message up, so its type is always the unknown-type string
 * set by CreateCredentialException.
 */
package credentials.errors;

public final class CreateCredentialUnknownException extends CreateCredentialException {

    public static final CreateCredentialUnknownException.Companion Companion = new CreateCredentialUnknownException.Companion();

    public CreateCredentialUnknownException(String errorMessage) {
        super(errorMessage);
    }

    public static final class Companion {
    }
}
