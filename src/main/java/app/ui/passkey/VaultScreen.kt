/*
 * Builds the unlocked vault screen from one UiState in a fixed top-to-bottom order: the title,
 * status banners, fork and compatibility warnings, the action buttons, then the passkeys and any
 * delete dialog. Content passes its callbacks down unchanged. Selection and back navigation are
 * the exception: passkeys reaches the hosting activity's view model itself for those. Buttons
 * drawn here take their labels from ResourceLabel.
 */
package app.ui.passkey

import androidx.compose.runtime.Composer
import app.ui.components.AppComponents
import app.ui.components.BannerType
import com.velralix.app.R
import com.velralix.app.ui.MainActivity
import com.velralix.app.ui.VaultViewModel

/**
 * The unlocked vault: its messages, the sync alert and fork prompt, the vault's actions, and its
 * passkeys (the list, or the one selected with its details), with the delete dialog.
 */
object VaultScreen {
    @JvmStatic
    fun Content(
        state: VaultViewModel.UiState, onSyncNow: () -> Any?, onStartFidoScan: () -> Any?, onLock: () -> Any?, onOpenSettings: () -> Any?,
        onConfirmDelete: (String) -> Any?, onCancelDelete: () -> Any?, onDelete: (String) -> Any?, onAcceptRemoteVersion: () -> Any?,
        onDismissAlert: () -> Any?, composer: Composer, changed: Int,
    ) {
        val group = composer.startRestartGroup(1404128375)
        androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_title, group), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, group, 0, 0, 131070)
        // Each banner shows only while its field is non-null, so a success message and an error
        // can appear together.
        state.statusMessage?.let { AppComponents.StatusBanner(it, BannerType.Success, null, group, 48) }
        state.error?.let { AppComponents.StatusBanner(it, BannerType.Danger, null, group, 48) }
        // The sync error is the one banner here with a dismiss action.
        state.syncError?.let { AppComponents.SecurityAlertBanner(it, null, onDismissAlert, null, group, 48) }
        // The accept button is disabled while isBusy, like Sync now below.
        if (state.forkPrompt) {
            AppComponents.StatusBanner(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_fork_prompt, group), BannerType.Warning, null, group, 48)
            button(onAcceptRemoteVersion, R.string.vault_accept_remote, !state.isBusy, group)
        }
        if (state.showIncompatibleHint) {
            AppComponents.StatusBanner(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_incompatible_hint, group), BannerType.Warning, null, group, 48)
        }
        button(onSyncNow, R.string.vault_sync_now, !state.isBusy, group)
        // Only the two sync-related buttons depend on isBusy; scan, settings and lock stay enabled
        // at all times.
        button(onStartFidoScan, R.string.vault_scan_fido, true, group)
        button(onOpenSettings, R.string.cd_settings, true, group)
        button(onLock, R.string.vault_lock, true, group)
        passkeys(state, onConfirmDelete, onCancelDelete, onDelete, group)
        // Unlike PasskeyItem and the StatusViews functions, the end of this group sets no restart
        // block.
        group.endRestartGroup()
    }

    /**
     * The form that ActionHandler's other kind restarts, with no state to show: nothing in the program
     * builds that kind (kind 0, the secure-window restart, is the one in use), so it draws nothing.
     */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) {
    }

    /** The selection goes through the view model, which the screen reaches through its activity. */
    private fun passkeys(
        state: VaultViewModel.UiState, onConfirmDelete: (String) -> Any?, onCancelDelete: () -> Any?, onDelete: (String) -> Any?,
        composer: Composer,
    ) {
        // The cast means this screen must run with MainActivity as its LocalContext; any other
        // context throws ClassCastException.
        val viewModel = (composer.consume(androidx.compose.ui.platform.LocalContext) as MainActivity).viewModel
        // A null selectedPasskey, or an id no longer in the list (for example one just deleted),
        // leaves selected null, and the list shows instead.
        val selected = state.passkeys.find { it.credentialId == state.selectedPasskey }
        if (selected != null) {
            // While a passkey is open, this handler takes system Back and sends it to
            // navigateBack.
            androidx.activity.compose.BackHandlerKt.BackHandler(true, { viewModel.navigateBack() }, composer, 0)
            PasskeyItem(selected, { onConfirmDelete(selected.credentialId) }, composer, 0)
            AppComponents.InfoRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.passkey_credential_id, composer), selected.credentialId, composer, 0)
            selected.userId?.let { AppComponents.InfoRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.passkey_user_id, composer), it, composer, 0) }
            // The on-screen back button clears the selection directly, which is a different call
            // from the one Back makes.
            androidx.compose.material3.ButtonKt.TextButton({ viewModel.clearSelectedPasskey() }, null, true, null, null, null,
                ResourceLabel(R.string.cd_back), composer, 0, 0)
        } else {
            // An empty list shows only this text, because the loop below then draws nothing.
            if (state.passkeys.isEmpty()) {
                androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vault_empty, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            for (entry in state.passkeys) {
                PasskeyItem(entry, { onConfirmDelete(entry.credentialId) }, composer, 0)
                // Each entry gets its own PasskeySelectAction, built on every pass, holding the
                // entry and a lambda that selects by id.
                androidx.compose.material3.ButtonKt.TextButton(PasskeySelectAction({ id: String -> viewModel.selectPasskey(id) }, entry), null, true, null, null, null,
                    ResourceLabel(R.string.vault_passkey_details), composer, 0, 0)
            }
        }
        // The dialog depends on pendingDelete alone, so it can open over either the detail view or
        // the list. An id not found in passkeys shows no dialog.
        state.passkeys.find { it.credentialId == state.pendingDelete }?.let {
            PasskeyDialog(it, { onDelete(it.credentialId) }, onCancelDelete, composer, 0)
        }
    }

    private fun button(onClick: () -> Any?, label: Int, enabled: Boolean, composer: Composer) {
        androidx.compose.material3.ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, ResourceLabel(label), composer, 0, 0)
    }
}
