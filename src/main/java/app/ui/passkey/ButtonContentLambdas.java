/*
 * Builds three shared composable lambdas once, when the class is loaded. Each pairs a fixed key
 * with one content object and has tracking turned off (the false argument). CardContent hands
 * restoreButtonLambda to its submit Button. The other two wrap OutlinedIconButtonContent and
 * ImportVaultButtonContent.
 */
package app.ui.passkey;

public final class ButtonContentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl restoreButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl scanPairingCodeButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl importVaultButtonLambda;

    static {
        // Each content object is made once here and stays shared by every composition that uses
        // its lambda.
        ButtonContent content = new ButtonContent();
        restoreButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(984200378, false, content);
        OutlinedIconButtonContent outlined = new OutlinedIconButtonContent();
        scanPairingCodeButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1217728054, false, outlined);
        ImportVaultButtonContent icon = new ImportVaultButtonContent();
        importVaultButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-360789102, false, icon);
    }
}
