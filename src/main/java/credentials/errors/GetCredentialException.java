/*
 * Abstract checked exception for a failed credential retrieval. It keeps the CharSequence message
 * and passes its String form to Exception (null stays null), with type fixed to the unknown-type
 * string.
 */
package credentials.errors;

public abstract class GetCredentialException extends Exception {

    public final String type;

    public final CharSequence message;

    public static final Companion Companion = new Companion();

    public GetCredentialException(CharSequence errorMessage) {
        super(errorMessage != null ? errorMessage.toString() : null);
        this.type = "android.credentials.GetCredentialException.TYPE_UNKNOWN";
        this.message = errorMessage;
    }

    public static final class Companion {
    }
}
