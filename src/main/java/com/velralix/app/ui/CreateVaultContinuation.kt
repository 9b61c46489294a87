package com.velralix.app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import com.velralix.app.R
import kotlinx.coroutines.flow.update

/**
 * Unlocks the vault with the new password. On success it registers the notification channels, then
 * finishes setup.
 */
private class CreateVaultContinuation(

private val viewModel: VaultViewModel,
private val password: String,
) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(isBusy = true, error = null) }
        // The String cannot be wiped, so the work is done on a char copy, which is zeroed at the
        // end.
        val passwordChars = password.toCharArray()
        runCatching {
            viewModel.vaultSync.unlock(passwordChars)
        }.onSuccess {
            val context = viewModel.requireContext()
            // A null service skips channel creation. Recreating an existing channel ID leaves its
            // importance unchanged.
            context.getSystemService(NotificationManager::class.java)?.apply {
                createNotificationChannel(
                    NotificationChannel(
                        "velralix_sync_status",
                        context.getString(R.string.notif_channel_sync),
                        NotificationManager.IMPORTANCE_LOW,
                    ).apply { description = context.getString(R.string.notif_channel_sync_desc) },
                )
                createNotificationChannel(
                    NotificationChannel(
                        "velralix_security",
                        context.getString(R.string.notif_channel_security),
                        NotificationManager.IMPORTANCE_HIGH,
                    ).apply {
                        description = context.getString(R.string.notif_channel_security_desc)
                        enableVibration(true)
                    },
                )
            }
            viewModel._state.update {
                it.copy(
                    isBusy = false,
                    statusMessage = viewModel.text(R.string.create_vault_created),
                )
            }
            viewModel.touch()
            viewModel.finishSetup()
        }.onFailure { t ->
            reportError(t)
        }
        // Reached after both success and a failed unlock, because runCatching catches the unlock
        // exception.
        passwordChars.fill('\u0000')
    }

    private fun reportError(t: Throwable) {
        viewModel._state.update {
            it.copy(isBusy = false, error = t.message ?: viewModel.text(R.string.create_vault_failed))
        }
    }
}
