package com.velralix.app.ui

import com.velralix.app.R
import kotlinx.coroutines.flow.update

internal class EnrollThisDeviceContinuation(

private val viewModel: VaultViewModel,
) {
    suspend operator fun invoke() {
        // A false result shows an error. State is touched either way.
        val ok = viewModel.vaultSync.enrollThisDevice()
        if (ok) {
            viewModel._state.update { it.copy(statusMessage = viewModel.text(R.string.status_enrolled)) }
        } else {
            viewModel._state.update { it.copy(error = viewModel.text(R.string.error_enroll_device)) }
        }
        viewModel.touch()
    }
}
