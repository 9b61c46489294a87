package app.ui.passkey;

/**
 * Holds a single a_2 wrapping ImportCancelLabel. It is built once when the class is loaded and
 * shared by every ValueCardContent.
 */
public final class TextButtonLambdas {
    public static final B0.a_2 cancelButtonLambda;

    static {
        ImportCancelLabel textButtonLabel = new ImportCancelLabel();
        cancelButtonLambda = new B0.a_2(-195262868, false, textButtonLabel);
    }
}
