/*
 * Abstract exception base that adds only an empty Companion holder.
 */
package credentials.errors;

public abstract class CredentialException extends Exception {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
