/*
 * Locks the vault by closing and dropping any pairing session, closing the overlay and clearing
 * any shown codes in uiState, then telling the engine to lock and refreshing state.
 */
package com.velralix.app.ui

import kotlinx.coroutines.flow.update

internal class LockVaultCoroutine(
    private val viewModel: VaultViewModel,
) {

    suspend operator fun invoke() {
        val session = viewModel.pairingSession
        session?.close()
        viewModel.pairingSession = null
        viewModel.uiState.update {
            it.copy(
                overlay = VaultViewModel.Overlay.None,
                revealedCode = null,
                pairingCode = null,
            )
        }

        viewModel.engine.lockVault()
        viewModel.refreshState()
    }
}
