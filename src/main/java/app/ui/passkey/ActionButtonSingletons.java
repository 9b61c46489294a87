/*
 * Holds one shared composable lambda wrapping ActionButtonContent, built once when the class
 * initializes.
 */
package app.ui.passkey;

public final class ActionButtonSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl biometricUnlockButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-508182344, false, new ActionButtonContent());
}
