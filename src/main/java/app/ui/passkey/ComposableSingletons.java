package app.ui.passkey;

public final class ComposableSingletons {
    /**
     * Each lambda is built once when the class loads and shared; every body is paired with its own
     * fixed int key.
     */
    public static final B0.a_2 logDialogExportLabel = new B0.a_2(-597287730, false, new ResourceLabel(com.velralix.app.R.string.settings_export_log));

    public static final B0.a_2 logDialogCloseLabel = new B0.a_2(-1298621742, false, new TextButtonLabel());

    public static final B0.a_2 logDialogTitle = new B0.a_2(2082677730, false, new ResourceLabel(com.velralix.app.R.string.settings_log_title));

    public static final B0.a_2 backIcon = new B0.a_2(-1407717301, false, new BackArrowIconContent());

    public static final B0.a_2 saveLabel = new B0.a_2(453018303, false, new ButtonWithProgress(false));

    public static final B0.a_2 showPairingCodeLabel = new B0.a_2(2001197176, false, new ResourceLabel(com.velralix.app.R.string.settings_show_pairing_code));

    /**
     * This is the only entry holding OutlinedButtonContent.
     */
    public static final B0.a_2 scanPairingCodeLabel = new B0.a_2(934775471, false, new OutlinedButtonContent());

    public static final B0.a_2 importVaultLabel = new B0.a_2(286592368, false, new CancelButtonContent());

    public static final B0.a_2 enrollDeviceLabel = new B0.a_2(991895382, false, new ResourceLabel(com.velralix.app.R.string.settings_enroll_device));

    public static final B0.a_2 algorithmList = new B0.a_2(1752789131, false, new AlgorithmListContent());

    public static final B0.a_2 viewLogLabel = new B0.a_2(1168484734, false, new ResourceLabel(com.velralix.app.R.string.settings_view_log));

    public static final B0.a_2 exportLogLabel = new B0.a_2(102063029, false, new ResourceLabel(com.velralix.app.R.string.settings_export_log));

    public static final B0.a_2 clearLogLabel = new B0.a_2(-546120074, false, new ResourceLabel(com.velralix.app.R.string.settings_clear_log));
}
