/*
 * Builds three composable lambdas once, when the class first loads. They wrap
 * ConfirmButtonContent, TextButtonLabel and OutlinedButtonLabel, so every caller reuses the same
 * instances.
 */
package app.ui.passkey;

public final class ButtonContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl createVaultButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notNowButtonLambda;

    static {
        // Each wrapper pairs a fixed integer key with its content block, and passes false as the
        // tracked flag. All three keys differ, so the wrappers can't collide.
        createVaultButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2010358823, false, new ConfirmButtonContent());
        closeButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(739152203, false, new TextButtonLabel());
        notNowButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-703400809, false, new OutlinedButtonLabel());
    }
}
