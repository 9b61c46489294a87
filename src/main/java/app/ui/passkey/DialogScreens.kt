/*
 * Builds the hybrid sign-in overlays on the Compose runtime. FidoCodeDialog keeps the typed code
 * and the permission result in remembered state and asks once on entry for any missing permission.
 * It fills a shared alert dialog with the scanner, the last error, a code field and a connect
 * button, and both the scanner and the button pass a code to onCode. HybridRequestDialog puts a
 * status card inside AppCard, and both dialogs register a restart block that holds their
 * arguments.
 */
package app.ui.passkey

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import app.ui.components.AppComponents
import app.ui.components.BannerType
import com.velralix.app.R
import com.velralix.app.ui.VaultViewModel

/** The overlays of a FIDO hybrid sign-in: the code from the computer, and the computer's request. */
object DialogScreens {
    /**
     * The fido:/ code from the computer: scanned with the camera once the camera and Bluetooth
     * advertising are allowed, or typed in; with the error of the last attempt.
     */
    @JvmStatic
    fun FidoCodeDialog(
        scanAttempt: String?, discoverableCount: Int, onCode: (String) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) {
        val group = composer.startRestartGroup(-1192371301)
        val context = group.consume(androidx.compose.ui.platform.LocalContext) as Context
        // listOfNotNull drops the null that takeIf yields below API 31, so on API 30 the list is
        // [CAMERA], and on 31 or later it also holds BLUETOOTH_ADVERTISE.
        val permissions = listOfNotNull(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADVERTISE.takeIf { Build.VERSION.SDK_INT >= 31 })
        val code = remember(group) { mutableStateOf("", StructuralEqualityPolicy) }
        // Computed only on the first pass; after that, the permission callback is handed this
        // state along with the list and the context.
        val supported = remember(group) { mutableStateOf(isSupported(context, permissions), StructuralEqualityPolicy) }
        val launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            PasskeySupportCheck(permissions, context, supported), group, 0)
        // Keyed on Unit, the effect runs once each time the dialog enters composition, and it
        // launches the request only when some permission is still missing.
        LaunchedEffect(Unit, null, { _: Any?, _: Any? ->
            if (supported.value != true) launcher.launch(permissions.toTypedArray())
            Unit
        }, group)
        dialog(onClose, R.string.fido_dialog_title, group) { c ->
            if (supported.value == true) app.scanner.ScannerKt.BarcodeScanner(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null,
                { onCode(it); Unit }, c, 6, 2)
            scanAttempt?.let { AppComponents.StatusBanner(it, BannerType.Danger, null, c, 48) }
            AppComponents.AppTextField(code.value as String, { code.value = it }, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.fido_code_label, c),
                null, null, false, false, null, false, c, 0, 0)
            // The connect button stays disabled while the typed code is blank, so a code of only
            // spaces cannot be sent.
            androidx.compose.material3.ButtonKt.Button({ onCode(code.value as String) }, null, (code.value as String).isNotBlank(), null, null, null,
                null, null, ResourceLabel(R.string.fido_connect), c, 0, 0)
        }
        group.endRestartGroup()?.block = PasskeyItemAction(scanAttempt, discoverableCount, onCode, onClose, changed)
    }

    /** Whether each of the permissions is granted. */
    @JvmStatic
    fun isSupported(context: Context, permissions: List<*>): Boolean =
        permissions.all { context.checkSelfPermission(it as String) == PackageManager.PERMISSION_GRANTED }

    /** The computer's request as it goes: the status card of the session's steps, the request and its outcome. */
    @JvmStatic
    fun HybridRequestDialog(
        state: VaultViewModel.UiState, onApprove: (String) -> Any?, onReject: () -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) {
        val group = composer.startRestartGroup(1867453085)
        AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(-1085323476, StatusCard(state, onApprove, onReject, onClose), group), group, 48)
        group.endRestartGroup()?.block = PasskeySetupScreen(state, onApprove, onReject, onClose, changed)
    }

    /**
     * Returns the value in the composer's next slot, and calls create and stores its result only
     * when that slot is still empty. The two calls above therefore depend on keeping the same
     * order on every pass.
     */
    private fun <T> remember(composer: Composer, create: () -> T): T {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = create()
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }

    private fun dialog(onClose: () -> Any?, title: Int, composer: Composer, content: (Composer) -> Unit) {
        // The title resource id doubles as the key of the content lambda, which casts the composer
        // it receives before running content.
        val text = ComposableLambdaKt.rememberComposableLambda(title, { c: Any?, _: Any? -> content(c as Composer) }, composer)
        // onClose serves both as the dismiss request and as the close button's action, so
        // dismissing and tapping close end the same way; no confirm button is given.
        androidx.compose.material3.AlertDialogKt.AlertDialog(onClose, null, null, ComposableLambdaKt.rememberComposableLambda(1, { c: Any?, _: Any? ->
            androidx.compose.material3.ButtonKt.TextButton(onClose, null, true, null, null, null, ResourceLabel(R.string.action_close), c as Composer, 0, 0)
        }, composer), null, ComposableLambdaKt.rememberComposableLambda(2, ResourceLabel(title), composer), text, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
}
