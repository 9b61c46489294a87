// Stand-in for ZXing's WriterException under a readable invented name, carrying the real one.
package barcode;

public final class WriterException extends Exception {
    public WriterException(Throwable cause) {
        super(cause);
    }
}
