/*
 * Checks the entered password with checkUnlockState and, based on the SyncReason returned, either
 * restores from backup or reports why the restore failed. The password copy is zeroed right after
 * the check and before any branch runs. On Unauthorized it recovers from backup, shows a success
 * message, refreshes state, starts a sync and schedules auto-lock. Every other reason only clears
 * isBusy and sets a message.
 */
package com.velralix.app.ui

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.velralix.app.R
import app.vault.sync.VaultSyncEngine.SyncReason

internal class RestoreVaultCoroutine(
    private val viewModel: VaultViewModel,
    private val password: String,
) {

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isBusy = true, error = null)
        }
        val passwordChars = password.toCharArray()
        val reason = viewModel.engine.checkUnlockState(passwordChars)
        wipe(passwordChars)
        // NoNetwork clears isBusy and shows no message. Custom writes to syncError instead of
        // error and hides the incompatible hint.
        when (reason) {
            is SyncReason.Unauthorized -> {
                viewModel.engine.recoverFromBackup()
                viewModel.uiState.update {
                    it.copy(
                        isBusy = false,
                        statusMessage = viewModel.getString(R.string.restore_success),
                    )
                }
                viewModel.refreshState()
                // The sync is launched as a separate coroutine in viewModelScope, so this call
                // returns without waiting for it. The sync sets isBusy again on its own and
                // reports its own result.
                viewModel.viewModelScope.launch {
                    SyncNowCoroutine(viewModel)()
                }
                VaultViewModel.scheduleAutoLock(viewModel)
            }
            is SyncReason.Timeout -> {
                viewModel.uiState.update {
                    it.copy(
                        isBusy = false,
                        error = viewModel.getString(R.string.restore_failed_timeout),
                    )
                }
            }
            is SyncReason.Unknown ->
                viewModel.uiState.update {
                    it.copy(isBusy = false, error = viewModel.getString(R.string.restore_failed_generic))
                }
            is SyncReason.Conflict ->
                viewModel.uiState.update {
                    it.copy(isBusy = false, error = viewModel.getString(R.string.restore_failed_conflict))
                }
            is SyncReason.NoNetwork ->
                viewModel.uiState.update { it.copy(isBusy = false) }
            is SyncReason.Custom ->
                viewModel.uiState.update { it.copy(isBusy = false, syncError = reason.text, showIncompatibleHint = false) }
            is SyncReason.Message ->
                viewModel.uiState.update {
                    it.copy(isBusy = false, error = viewModel.getString(R.string.error_unlock_failed, reason.text))
                }
        }
    }

    private fun wipe(chars: CharArray) = chars.fill('\u0000')
}
