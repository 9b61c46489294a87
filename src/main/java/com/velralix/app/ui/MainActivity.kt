/*
 * Hosts the vault's Compose screens and feeds system events into VaultViewModel. On creation it
 * sets up two notification channels, asks for the notification permission on API 33 and up, sets
 * the content, and passes any deep link on to the view model. A link is accepted only from an
 * ACTION_VIEW intent whose data starts with fido:/. On API 31 and up the link waits in
 * pendingFidoLink until BLUETOOTH_ADVERTISE is granted, and that field survives recreation through
 * the saved state. Resuming runs the auto-lock check, and every user interaction resets the lock
 * timer. The nested classes wrap single view model or settings store methods as function objects
 * for the content.
 */
package com.velralix.app.ui

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.vault.sync.AccountRepository.AccountRecord
import com.velralix.app.R
import app.ui.main.MainScreenContent
import app.ui.passkey.DeferredInit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import store.SettingsStore

class MainActivity : FragmentActivity() {

    /** FIDO link held back while the Bluetooth advertise permission is requested. */
    var pendingFidoLink: String? = null

    /**
     * Scoped by viewModels(), so the same instance survives a rotation and keeps its state and
     * lockTimer across recreation.
     */
    val viewModel: VaultViewModel by viewModels()

    @JvmField
    val settingsStoreLazy = lazy(DeferredInit(2, this))

    val multiRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * OpenDocument returns null when the picker is dismissed, so only a chosen document reaches
     * pickVault.
     */
    val contentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) viewModel.pickVault(uri) }

    /**
     * The grant is not read here; whether notifications can be posted is left to the system.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the activity reaches STARTED, and registering later throws.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val link = pendingFidoLink ?: return@registerForActivityResult
            // Cleared before the link is handled, so a later grant result cannot replay the same
            // link.
            pendingFidoLink = null
            // On denial the link is dropped without any message, and the user has to open it
            // again.
            if (granted) {
                viewModel.handleFidoLink(link)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getSystemService may return null, and in that case no channels are created.
        val nm = getSystemService(NotificationManager::class.java)
        if (nm != null) {
            val sync = NotificationChannel(
                "velralix_sync_status",
                getString(R.string.notification_channel_sync),
                NotificationManager.IMPORTANCE_LOW,
            ).apply { description = getString(R.string.notification_channel_sync_desc) }
            // Creating a channel whose id already exists does not fail, so this runs safely on
            // every onCreate. Only the name and description of an existing channel are updated,
            // never its importance.
            nm.createNotificationChannel(sync)

            val alert = NotificationChannel(
                "velralix_security",
                getString(R.string.notification_channel_alert),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = getString(R.string.notification_channel_alert_desc)
                enableVibration(true)
            }
            // IMPORTANCE_HIGH together with vibration makes alerts on this channel more prominent
            // than the low-importance sync channel.
            nm.createNotificationChannel(alert)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. This asks again on every
        // onCreate, including after a rotation, and the launcher returns at once if the permission
        // is already granted.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The content receives the activity itself, and through it the view model and the
        // launchers.
        setContent { MainScreenContent(this).invoke(currentComposer, 0) }

        // Handles a link from a cold start; onNewIntent handles one that arrives later. A
        // recreation (a rotation) keeps the intent, whose link the view model already has.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            // Brings back a link that was still waiting for the Bluetooth grant when the old
            // instance was destroyed.
            pendingFidoLink = savedInstanceState.getString("pendingFidoLink")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A link that waits for the Bluetooth grant waits on in the recreated instance.
        outState.putString("pendingFidoLink", pendingFidoLink)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent return this link and not the one
        // from the cold start.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Both the cold-start path and the onNewIntent path run through here, so the filter and the
     * permission gate apply to both.
     */
    fun handleIntent(intent: Intent) {
        // For example, "FIDO:/abc" passes because the prefix check ignores case, while "fido:abc"
        // or any action other than VIEW returns without effect.
        val link = intent.dataString
            ?.takeIf { intent.action == Intent.ACTION_VIEW && it.startsWith("fido:/", ignoreCase = true) }
            ?: return

        // BLUETOOTH_ADVERTISE is a runtime permission only from API 31. Below that level the link
        // goes straight to the view model.
        if (Build.VERSION.SDK_INT >= 31 &&
            ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // A second link that arrives while a request is still open overwrites the first one,
            // so only the latest link is handled on grant.
            pendingFidoLink = link
            bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_ADVERTISE")
            return
        }

        viewModel.handleFidoLink(link)
    }

    override fun onResume() {
        super.onResume()
        // Runs in viewModelScope, so the suspend check is not cancelled if the activity is
        // destroyed before it finishes. It runs on every resume, including when the app returns
        // from the background.
        viewModel.viewModelScope.launch { viewModel.checkAutoLock() }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // The activity calls onUserInteraction for each touch, key or trackball event it
        // dispatches, so any input postpones the auto-lock.
        viewModel.lockTimer.reset()
    }

    /**
     * Transient messages are cleared again after four seconds. The content starts this again when
     * either message changes, which cancels the pending delay, so each new message gets its full
     * four seconds. When both are null, no timer runs.
     */
    class DelayedResetTask(private val activity: MainActivity, private val state: MutableState<*>, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The cast fails with ClassCastException unless the state holds a
            // VaultViewModel.UiState.
            val value = state.value as VaultViewModel.UiState
            if (value.statusMessage == null && value.error == null) {
                return
            }
            // If the coroutine is cancelled during the delay, delay throws and the clearing below
            // never runs.
            delay(4000L)
            // Both fields are cleared together, even when only one was set. update retries if the
            // state changes concurrently.
            activity.viewModel.uiState.update { it.copy(statusMessage = null, error = null) }
        }
    }

    /** A method of the view model (or of the settings store) bound for the screens, as the content builds it. */
    abstract class BoundMethod(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
        /**
         * Each subclass reads only one of these two. A receiver of the wrong type throws
         * ClassCastException at the moment of the call, not at construction.
         */
        val vm get() = receiver as VaultViewModel
        val store get() = receiver as SettingsStore
    }

    /**
     * A zero-argument form of BoundMethod. OneArg below is the single-argument form.
     */
    abstract class Action(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : BoundMethod(arity, receiver, owner, name, signature, flags), () -> Any?

    abstract class OneArg<T>(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : BoundMethod(arity, receiver, owner, name, signature, flags), (T) -> Any?

    class CreateVaultFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        BoundMethod(arity, receiver, owner, name, signature, flags), (String, String) -> Any? {
        /**
         * Passes both strings to createVault in the same order and returns its result unchanged,
         * typed as Any?.
         */
        override fun invoke(p1: String, p2: String) = vm.createVault(p1, p2)
    }

    class ToggleBrowserFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        BoundMethod(arity, receiver, owner, name, signature, flags), (String, Boolean) -> Any? {
        override fun invoke(p1: String, p2: Boolean) = vm.toggleBrowser(p1, p2)
    }

    class RestoreVaultFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.restoreVault(p1)
    }

    class UnlockFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.unlock(p1)
    }

    class ConfirmDeleteFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.confirmDelete(p1)
    }

    class DeleteEntryFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.deleteEntry(p1)
    }

    class SaveSettingsFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<AccountRecord>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: AccountRecord) = vm.saveSettings(p1)
    }

    class SetAutoLockFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<Int>(arity, receiver, owner, name, signature, flags) {
        /**
         * The Int is passed through as is, with no range check here.
         */
        override fun invoke(p1: Int) = vm.setAutoLockSeconds(p1)
    }

    class PairingCodeScannedFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.onPairingCodeScanned(p1)
    }

    class OpenFidoCodeFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.openFidoCode(p1)
    }

    class ImportVaultFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<String>(arity, receiver, owner, name, signature, flags) {
        override fun invoke(p1: String) = vm.importVault(p1)
    }

    class SetEnabledFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : OneArg<Boolean>(arity, receiver, owner, name, signature, flags) {
        /**
         * Goes to the settings store rather than the view model, so the receiver must be a
         * SettingsStore.
         */
        override fun invoke(p1: Boolean) = store.setEnabled(p1)
    }

    class SetupPairingScanFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.startPairingScan()
    }

    class SettingsPairingScanFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        /**
         * Makes the same call as SetupPairingScanFunction. Each screen gets its own class.
         */
        override fun invoke() = vm.startPairingScan()
    }

    class DismissUnlockAlertFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.dismissSecurityAlert()
    }

    class DismissVaultAlertFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        /**
         * Makes the same call as DismissUnlockAlertFunction.
         */
        override fun invoke() = vm.dismissSecurityAlert()
    }

    class SyncNowFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.syncNow()
    }

    class FidoScanStarter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.startFidoScan()
    }

    class LockFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.lock()
    }

    class OpenSettingsFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.openSettings()
    }

    class CancelDeleteFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.cancelDelete()
    }

    class AcceptRemoteVersionFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.acceptRemoteVersion()
    }

    class CloseSettingsFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.closeSettings()
    }

    class DisableBiometricsFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.disableBiometrics()
    }

    class EnrollDeviceFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.enrollThisDevice()
    }

    class ShowPairingCodeFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.showPairingCode()
    }

    class ClosePairingCodeOverlayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        /**
         * This and the four Close…Overlay classes below all call closeOverlay.
         */
        override fun invoke() = vm.closeOverlay()
    }

    class ClosePairingOverlayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.closeOverlay()
    }

    class CloseFidoOverlayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.closeOverlay()
    }

    class CloseHybridOverlayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.closeOverlay()
    }

    class CloseImportOverlayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.closeOverlay()
    }

    class RejectHybridFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = vm.rejectHybrid()
    }

    class SnapshotFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        /**
         * This and the two classes below also need a SettingsStore receiver.
         */
        override fun invoke() = store.snapshot()
    }

    class IsEnabledFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        override fun invoke() = store.isEnabled()
    }

    class ClearSettingsFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Action(arity, receiver, owner, name, signature, flags) {
        /**
         * Returns whatever clear returns, boxed as Any?.
         */
        override fun invoke() = store.clear()
    }
}
