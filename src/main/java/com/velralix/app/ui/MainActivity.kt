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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.velralix.app.R
import app.ui.passkey.DeferredInit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainActivity : j.d_2() {

    /** FIDO link held back while the Bluetooth advertise permission is requested. */
    var pendingFidoLink: String? = null

    val viewModel: VaultViewModel by viewModels()

    val deferred = lazy(DeferredInit(2, this))

    val multiRequestLauncher = registerForActivityResult(g.c_2()) { }

    val contentLauncher = registerForActivityResult(g.b_2()) { }

    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val link = pendingFidoLink ?: return@registerForActivityResult
            pendingFidoLink = null
            if (granted) {
                viewModel.handleFidoLink(link)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling this on every onCreate is harmless, because creating a channel whose id already
        // exists does not change the importance the user has set.
        val nm = getSystemService(NotificationManager::class.java)
        if (nm != null) {
            val sync = NotificationChannel(
                "velralix_sync_status",
                getString(R.string.notification_channel_sync),
                NotificationManager.IMPORTANCE_LOW,
            ).apply { description = getString(R.string.notification_channel_sync_desc) }
            nm.createNotificationChannel(sync)

            val alert = NotificationChannel(
                "velralix_security",
                getString(R.string.notification_channel_alert),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = getString(R.string.notification_channel_alert_desc)
                enableVibration(true)
            }
            nm.createNotificationChannel(alert)
        }

        // Notification permission is a runtime request only from API 33, and its result is
        // ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        setContent {
            val state = viewModel.uiState.collectAsState()

            // Transient messages are cleared again after four seconds.
            LaunchedEffect(state.value.infoMessage, state.value.errorMessage) {
                // Changing either message restarts this effect and cancels the pending delay, so
                // each new message gets its full four seconds. When both are null, no timer runs.
                if (state.value.infoMessage == null && state.value.errorMessage == null) {
                    return@LaunchedEffect
                }
                delay(4000L)
                viewModel.uiState.update { it.copy(infoMessage = null, errorMessage = null) }
            }

            VaultApp(
                state = state.value,
                onFidoLink = viewModel::handleFidoLink,
                onUnlock = viewModel::unlock,
                onImportBackup = viewModel::importBackup,
                onDenyRequest = viewModel::denyRequest,
                onStartFidoScan = viewModel::startFidoScan,
                onOpenSettings = viewModel::openSettings,
                onSelectPasskey = viewModel::selectPasskey,
                onClearSelectedPasskey = viewModel::clearSelectedPasskey,
                onBack = viewModel::navigateBack,
                onCloseScanner = viewModel::navigateBack,
                onCloseDetails = viewModel::navigateBack,
                onDismissDialog = viewModel::dismissDialog,
                onDismissError = viewModel::dismissDialog,
                onLock = viewModel::lockVault,
                onRefresh = viewModel::refresh,
                onSync = viewModel::syncNow,
                onExportBackup = viewModel::exportBackup,
                onCreateVault = viewModel::createVault,
                onDeletePasskey = viewModel::deletePasskey,
                onChangePassword = viewModel::changePassword,
            )
        }

        // Handles a link from a cold start; onNewIntent handles one that arrives later.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest link delivered to an instance that is already
        // running.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // Only VIEW intents whose data starts with "fido:/" in any letter case are handled. Any
        // other intent returns here unchanged.
        val normalized = intent.dataString
            ?.takeIf { intent.action == Intent.ACTION_VIEW && it.startsWith("fido:/", ignoreCase = true) }
            ?: return

        // From API 31, advertising needs a runtime Bluetooth grant. The link waits in
        // pendingFidoLink until the launcher reports back, and older versions go straight through.
        if (Build.VERSION.SDK_INT >= 31 &&
            ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            pendingFidoLink = normalized
            bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_ADVERTISE")
            return
        }

        viewModel.handleFidoLink(normalized)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so time spent in the background can lock the
        // vault.
        viewModel.viewModelScope.launch { viewModel.checkAutoLock() }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key press restarts the lock timer.
        viewModel.lockTimer.reset()
    }
}
