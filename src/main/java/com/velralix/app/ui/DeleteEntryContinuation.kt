/*
 * Removes the passkey with the given id through the engine, then shows a deleted message, clears
 * pendingDelete and calls touch.
 */
package com.velralix.app.ui

import com.velralix.app.R
import kotlinx.coroutines.flow.update

internal class DeleteEntryContinuation(

private val viewModel: VaultViewModel,
private val entryId: String,
) {
    suspend operator fun invoke() {
        viewModel.engine.removePasskey(entryId)
        viewModel.uiState.update {
            it.copy(statusMessage = viewModel.getString(R.string.passkey_deleted), pendingDelete = null)
        }
        viewModel.touch()
    }
}
