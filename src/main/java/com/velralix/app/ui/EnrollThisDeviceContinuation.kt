/*
 * Asks the engine to enroll this device, then shows a status message on success or an error on
 * failure; touch runs in both cases.
 */
package com.velralix.app.ui

import com.velralix.app.R
import kotlinx.coroutines.flow.update

internal class EnrollThisDeviceContinuation(

private val viewModel: VaultViewModel,
) {
    suspend operator fun invoke() {
        val ok = viewModel.engine.enrollThisDevice()
        if (ok) {
            viewModel.uiState.update { it.copy(statusMessage = viewModel.getString(R.string.status_enrolled)) }
        } else {
            viewModel.uiState.update { it.copy(error = viewModel.getString(R.string.error_enroll_device)) }
        }
        viewModel.touch()
    }
}
