/*
 * Builds three shared composable lambdas in one static initializer. They wrap IconButtonContent,
 * BiometricUnlockButtonContent and PassphraseCancelLabel, so every caller reads the same objects.
 */
package app.ui.passkey;

public final class ButtonContents {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl unlockButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl biometricButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelButtonLambda;

    static {
        // Each key is distinct and fixed. The false argument means the wrapper is not tracked, and
        // the content object is built exactly once here.
        unlockButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1992699789, false, new IconButtonContent());
        biometricButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1707034160, false, new BiometricUnlockButtonContent());
        cancelButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(644292517, false, new PassphraseCancelLabel());
    }
}
