package app.ui.passkey;

public final class PairingScreenContent {
    /**
     * Labels of the scan screen's buttons: grant camera access (kind 0) and close (kind 1), built once
     * at class load and shared.
     */
    public static final B0.a_2 grantPermissionLabel = new B0.a_2(-1146524337, false, new ButtonLabelContent(0));
    public static final B0.a_2 closeLabel = new B0.a_2(1528930420, false, new ButtonLabelContent(1));
}
