package app.ui.passkey;

/**
 * The button labels of the pairing scan screen: grant the camera, and close.
 */
public final class PairingScreenContent {
    public static final B0.a_2 grantPermissionLabel = new B0.a_2(-1590391433, false, new ButtonLabelContent(0));

    public static final B0.a_2 closeLabel = new B0.a_2(-1226063152, false, new ButtonLabelContent(1));
}
