package app.ui.passkey;

public final class PairingScreenContent {
    /**
     * Labels of the scan screen's buttons: grant camera access (kind 0) and close (kind 1), built once
     * at class load and shared.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl grantPermissionLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1146524337, false, new ButtonLabelContent(0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(1528930420, false, new ButtonLabelContent(1));
}
