package app.ui.passkey;

/**
 * Holds a single composable lambda wrapping ImportCancelLabel. It is built once when the class is loaded and
 * shared by every ValueCardContent.
 */
public final class TextButtonLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelButtonLambda;

    static {
        ImportCancelLabel textButtonLabel = new ImportCancelLabel();
        cancelButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-195262868, false, textButtonLabel);
    }
}
