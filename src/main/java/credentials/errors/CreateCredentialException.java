/*
 * Abstract checked exception for a failed credential creation. It keeps the given message as a
 * CharSequence and sets type to the unknown-type string for every instance.
 */
package credentials.errors;

public abstract class CreateCredentialException extends Exception {

    public final String type;

    public final CharSequence message;

    public static final Companion Companion = new Companion();

    public CreateCredentialException(String errorMessage) {
        super(errorMessage != null ? errorMessage.toString() : null);
        this.type = "android.credentials.CreateCredentialException.TYPE_UNKNOWN";
        this.message = errorMessage;
    }

    public static final class Companion {
    }
}
