/*
 * Keeps shared composable lambdas as static fields, each built once when the class initializes and
 * then reused wherever it is read. Every ComposableLambdaImpl pairs a fixed integer key with a
 * content object and is created untracked (false). Seven of the twelve fields wrap a ResourceLabel
 * given a string resource id; the rest wrap dedicated content classes.
 */
package app.ui.passkey;

public final class ComposableSingletons {
    /**
     * Uses the same string resource as exportLogLabel, but it is a separate lambda with its own
     * key, so either can be changed without affecting the other.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logDialogExportLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-597287730, false, new ResourceLabel(com.velralix.app.R.string.settings_export_log));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logDialogCloseLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1298621742, false, new TextButtonLabel());

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logDialogTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(2082677730, false, new ResourceLabel(com.velralix.app.R.string.settings_log_title));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1407717301, false, new BackArrowIconContent());

    /**
     * The false passed to ButtonWithProgress is fixed for this shared instance, so every place
     * that reads saveLabel gets that same setting.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saveLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(453018303, false, new ButtonWithProgress(false));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl showPairingCodeLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(2001197176, false, new ResourceLabel(com.velralix.app.R.string.settings_show_pairing_code));

    /**
     * Wraps OutlinedButtonContent, which draws its own icon and label from resources instead of
     * taking a string id.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl scanPairingCodeLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(934775471, false, new OutlinedButtonContent());

    /**
     * Wraps CancelButtonContent rather than a ResourceLabel, so its text is whatever that class
     * draws.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl importVaultLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(286592368, false, new CancelButtonContent());

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl enrollDeviceLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(991895382, false, new ResourceLabel(com.velralix.app.R.string.settings_enroll_device));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl algorithmList = new androidx.compose.runtime.internal.ComposableLambdaImpl(1752789131, false, new AlgorithmListContent());

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl viewLogLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(1168484734, false, new ResourceLabel(com.velralix.app.R.string.settings_view_log));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl exportLogLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(102063029, false, new ResourceLabel(com.velralix.app.R.string.settings_export_log));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl clearLogLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-546120074, false, new ResourceLabel(com.velralix.app.R.string.settings_clear_log));
}
