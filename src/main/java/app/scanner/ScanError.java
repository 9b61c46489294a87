/*
 * Immutable holder for the five text fields of a scan failure, as carried by ScanState.Failure;
 * the constructor accepts any values, null included.
 */
package app.scanner;

public final class ScanError {
    public final String title;
    public final String message;
    public final String code;
    public final String detail;
    public final String hint;

    public ScanError(String title, String message, String code, String detail, String hint) {
        super();
        this.title = title;
        this.message = message;
        this.code = code;
        this.detail = detail;
        this.hint = hint;
    }
}
