/*
 * Turns on biometric unlock with the given key bytes and reports success or failure through the UI
 * state. It zeroes the secret returned on success as well as the key bytes.
 */
package com.velralix.app.ui

import androidx.fragment.app.FragmentActivity
import biometric.Biometrics.BiometricResult
import com.velralix.app.R
import kotlinx.coroutines.flow.update

/**
 * Enables biometric unlock with [keyBytes]; the key bytes are wiped afterwards.
 */
internal class EnableBiometricsContinuation(

private val viewModel: VaultViewModel,
private val activity: FragmentActivity,
private val keyBytes: ByteArray,
) {
    suspend operator fun invoke() {
        try {
            when (val result = viewModel.biometrics.enable(activity, keyBytes)) {
                is BiometricResult.Success -> {
                    result.secret.fill(0)
                    viewModel.uiState.update { it.copy(statusMessage = viewModel.getString(R.string.app_lock_biometrics_enabled)) }
                    viewModel.touch()
                }
                is BiometricResult.Failure -> {
                    viewModel.uiState.update { it.copy(error = result.message) }
                }
                else -> Unit
            }
        } finally {
            // This is in finally, so the key bytes are zeroed even when enable throws or returns a
            // result that is neither Success nor Failure.
            keyBytes.fill(0)
        }
    }
}
