package app.startup;

/**
 * Thrown when an initializer cannot be found, created or ordered.
 */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
