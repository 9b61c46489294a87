package com.velralix.app.ui

import com.velralix.app.R
import kotlinx.coroutines.flow.update

/**
 * Creates the vault under the new password. On success it finishes setup; the notification
 * channels are MainActivity's, made once per start.
 */
internal class CreateVaultContinuation(

private val viewModel: VaultViewModel,
private val password: String,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isBusy = true, error = null) }
        // The String cannot be wiped, so the work is done on a char copy, which is zeroed at the
        // end.
        val passwordChars = password.toCharArray()
        runCatching {
            viewModel.engine.create(passwordChars)
        }.onSuccess {
            viewModel.uiState.update {
                it.copy(
                    isBusy = false,
                    statusMessage = viewModel.getString(R.string.create_vault_created),
                )
            }
            viewModel.touch()
            viewModel.finishSetup()
        }.onFailure { t ->
            reportError(t)
        }
        // Reached after both success and a failed create, because runCatching catches its
        // exception.
        passwordChars.fill('\u0000')
    }

    private fun reportError(t: Throwable) {
        viewModel.uiState.update {
            it.copy(isBusy = false, error = t.message ?: viewModel.getString(R.string.create_vault_failed))
        }
    }
}
