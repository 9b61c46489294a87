/*
 * Runs one sync through the engine and turns the SyncResult into a status message, an error or a
 * sync error in uiState. isBusy is set before the suspending sync call and cleared in every branch
 * of the single update that follows, and refreshState runs last. Failed results go to syncError
 * along with a hint flag, while Idle and Failure go to error.
 */
package com.velralix.app.ui

import android.app.Application
import com.velralix.app.R
import kotlinx.coroutines.flow.update
import sync.SyncClient.SyncResult
import app.vault.sync.VaultSyncEngine

internal class SyncNowCoroutine(
    private val viewModel: VaultViewModel,
) {

    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isBusy = true, error = null) }

        val syncResult = viewModel.engine.sync()
        // The when runs inside update, so each branch builds the new state from the current one.
        // MutableStateFlow.update can rerun this lambda if the state changes at the same time, and
        // here it only builds strings and copies. The incompatible hint is set only when a Failed
        // cause is VersionConflict.
        viewModel.uiState.update { current ->
            when (syncResult) {
                is SyncResult.Synced ->
                    current.copy(
                        isBusy = false,
                        statusMessage = viewModel.getString(R.string.sync_up_to_date),
                    )

                is SyncResult.Success ->
                    current.copy(isBusy = false, statusMessage = viewModel.getString(R.string.sync_push_success))

                is SyncResult.SuccessWithConflicts -> {
                    val conflicts = syncResult.conflicts
                    // An empty conflict list shows the plain synced message. Otherwise the plural
                    // form is chosen by the list size, so 2 conflicts give the "other" form with 2
                    // inserted.
                    val successMessage = if (conflicts.isEmpty()) {
                        viewModel.getString(R.string.sync_synced)
                    } else {
                        viewModel.getApplication<Application>().resources.getQuantityString(
                            R.plurals.sync_conflicts_resolved,
                            conflicts.size,
                            conflicts.size,
                        )
                    }
                    current.copy(isBusy = false, statusMessage = successMessage)
                }

                is SyncResult.Failed ->
                    current.copy(
                        isBusy = false,
                        syncError = VaultSyncEngine.describeCause(viewModel.getApplication<Application>(), syncResult.cause),
                        showIncompatibleHint = syncResult.cause is SyncResult.Cause.VersionConflict,
                    )

                is SyncResult.Idle ->
                    current.copy(isBusy = false, error = viewModel.getString(R.string.sync_already_up_to_date))

                is SyncResult.Failure ->
                    current.copy(
                        isBusy = false,
                        error = VaultSyncEngine.describeReason(viewModel.getApplication<Application>(), syncResult.reason),
                    )
            }
        }
        viewModel.refreshState()
    }
}
