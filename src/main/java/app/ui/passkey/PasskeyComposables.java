/*
 * Holds three composable lambdas, built once when the class initializes and shared by every use.
 * Each one wraps a content object: a title, a confirm label and a cancel label.
 */
package app.ui.passkey;

public final class PasskeyComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl confirmLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dismissLambda;

    static {
        DeleteTitleContent titleContent = new DeleteTitleContent();
        titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(719301449, false, titleContent);
        DeleteConfirmLabel confirmLabel = new DeleteConfirmLabel();
        confirmLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1622715060, false, confirmLabel);
        DeleteCancelLabel cancelLabel = new DeleteCancelLabel();
        dismissLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(77258790, false, cancelLabel);
    }
}
