package credentials.errors;

/**
 * Concrete unknown-type variant that passes its message straight to the base.
 */
public final class GetCredentialUnknownException extends GetCredentialException {

    public static final GetCredentialUnknownException.Companion Companion = new GetCredentialUnknownException.Companion();

    public GetCredentialUnknownException(CharSequence charSequence) {
        super(charSequence);
    }

    public static final class Companion {
    }
}
