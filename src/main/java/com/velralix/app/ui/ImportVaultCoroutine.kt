/*
 * Reads a user-picked file into memory on the IO dispatcher, passes its bytes and the password to
 * the engine's importVault, and maps the SyncOutcome it returns onto the VaultViewModel's shared
 * uiState. isBusy is set first, and the read-failure paths and every outcome branch set it back to
 * false. The password copy and the file bytes are zeroed in a finally block whether importVault
 * returns or throws. On success it clears pendingVault, the import password and the overlay, then
 * calls refreshState.
 */
package com.velralix.app.ui

import android.app.Application
import android.net.Uri
import com.velralix.app.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import app.vault.sync.VaultSyncEngine.SyncOutcome

internal class ImportVaultCoroutine(
    private val viewModel: VaultViewModel,
    private val password: String,
    private val uri: Uri,
) {

    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isBusy = true, error = null) }
        val vaultBytes = try {
            withContext(Dispatchers.IO) {
                // If openInputStream returns null, the elvis throw runs and the catch below turns
                // it into a read-error message. The use block closes the stream on every exit,
                // including the early null return for oversized files.
                viewModel.getApplication<Application>().contentResolver.openInputStream(uri)?.use { input ->
                    val bytes = ByteArrayOutputStream()
                    val buffer = ByteArray(65536)
                    var total = 0
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        // The running total is checked before the chunk is written, so the chunk
                        // that crosses the limit is never appended. The lambda then returns null
                        // instead of bytes, and the null check below reports a vault read failure
                        // rather than an exception.
                        total += count
                        // Files above the size limit are not read any further
                        if (total > 68222996) return@withContext null
                        bytes.write(buffer, 0, count)
                    }
                    bytes.toByteArray()
                } ?: throw IllegalStateException(viewModel.getString(R.string.error_read_file))
            }
        } catch (exc: Exception) {
            // An exception with no message falls back to the generic read-error string as the
            // detail.
            val detail = exc.message ?: viewModel.getString(R.string.error_read_file)
            viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.error_read_selected_file, detail)) }
            return
        }
        if (vaultBytes == null) {
            viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.vault_sync_error_vault_read_failed)) }
            return
        }
        // A CharArray copy is used because a String cannot be cleared in place, and this copy is
        // wiped after the import.
        val passwordChars = password.toCharArray()
        val outcome = try {
            viewModel.engine.importVault(vaultBytes, passwordChars)
        } finally {
            wipe(passwordChars)
            wipe(vaultBytes)
        }
        // Only Success changes vault data in the UI. Every other outcome just clears isBusy and
        // sets error: Pending reuses the read-failure string, and Written shows the engine's own
        // message.
        when (outcome) {
            is SyncOutcome.Success -> {
                viewModel.pendingVault = null
                // The count both picks the plural form and fills the format argument. For example,
                // 3 imported items select the "other" form with 3 inserted.
                val message = viewModel.getApplication<Application>().resources.getQuantityString(
                    R.plurals.sync_import_result,
                    outcome.count,
                    outcome.count,
                )
                viewModel.uiState.update {
                    it.copy(
                        pendingImport = null,
                        isBusy = false,
                        statusMessage = message,
                        overlay = VaultViewModel.Overlay.None,
                        importPassword = "",
                        error = null,
                    )
                }
                viewModel.refreshState()
            }

            is SyncOutcome.Conflicted ->
                viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.vault_sync_error_detected_conflicts)) }
            is SyncOutcome.Skipped ->
                viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.server_error_version_conflict)) }
            is SyncOutcome.Pending ->
                viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.vault_sync_error_vault_read_failed)) }
            is SyncOutcome.Written ->
                viewModel.uiState.update { it.copy(isBusy = false, error = outcome.message) }
            is SyncOutcome.Failure ->
                viewModel.uiState.update { it.copy(isBusy = false, error = viewModel.getString(R.string.vault_sync_error_vault_read_failed_detail, outcome.reason)) }
        }
    }

    /**
     * Overloads zero the arrays in place, so the password and the file contents do not stay in
     * these buffers after the import.
     */
    private fun wipe(chars: CharArray) = chars.fill('\u0000')
    private fun wipe(bytes: ByteArray) = bytes.fill(0)
}
