/*
 * Accepts the engine's remote version, then atomically sets a sync message in the UI state while
 * clearing the pending fork and fork prompt, and finally applies the change.
 */
package com.velralix.app.ui

import com.velralix.app.R

class AcceptRemoteVersionCoroutine(private val viewModel: VaultViewModel) {
    suspend fun invoke() {
        viewModel.engine.acceptRemoteVersion()
        val uiState = viewModel.uiState
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(
                    error = viewModel.getString(R.string.sync_cloned),
                    pendingFork = null,
                    forkPrompt = false
                ))) break
        }
        viewModel.applyChange()
    }
}
