package app.vault.sync

import android.content.Context
import app.sync.PasskeySyncer.SyncResult.FailureReason
import app.sync.PasskeySyncer.SyncResult.RemoteIssue
import com.velralix.app.R
import com.velralix.core.model.PasskeyEntry

/**
 * The repository under the name the view model holds it by (`engine`).
 * The view model's names for the repository's operations point at them.
 */
class VaultSyncEngine(context: Context, accounts: AccountRepository) : VaultRepository(context, accounts) {

    /** What importing a vault file came to. */
    sealed class SyncOutcome {
        /** The file's vault is now the stored one; count is its passkeys. */
        class Success(val count: Int) : SyncOutcome()

        object Conflicted : SyncOutcome()

        object Skipped : SyncOutcome()

        object Pending : SyncOutcome()

        class Written(val message: String?) : SyncOutcome()

        /** The file did not open: reason says why. */
        class Failure(val reason: String) : SyncOutcome()
    }

    /** What a restore from the server found. Unauthorized: the server copy opened and can be taken. */
    sealed class SyncReason {
        object Unauthorized : SyncReason()

        /** The server did not answer in time. */
        object Timeout : SyncReason()

        /** The server holds no vault. */
        object Unknown : SyncReason()

        /** The stored vault has changes that no sync took. */
        object Conflict : SyncReason()

        object NoNetwork : SyncReason()

        /** The server refused: text is its answer. */
        class Custom(val text: String?) : SyncReason()

        /** The server copy did not open: text says why. */
        class Message(val text: String) : SyncReason()
    }

    suspend fun lockVault() = lockNow()

    suspend fun savePasskey(entry: PasskeyEntry) = upsert(entry)

    suspend fun removePasskey(id: String) = delete(id)

    suspend fun sync() = syncUnattended()

    suspend fun checkUnlockState(password: CharArray) = restoreFromRemote(password)

    /** Takes the server copy that checkUnlockState opened as the stored vault, unlocked. */
    suspend fun recoverFromBackup() {
        mutex.lock(null)
        try {
            takeRestored()
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        private var shared: VaultSyncEngine? = null
        private var sharedApplication: Context? = null

        /**
         * The application's one repository. The view model and the credential provider take it from
         * here, so the provider sees the vault that the app unlocked.
         */
        @JvmStatic
        @Synchronized
        fun get(context: Context): VaultSyncEngine {
            val application = context.applicationContext
            if (sharedApplication !== application) {
                shared = VaultSyncEngine(application, AccountRepository(application))
                sharedApplication = application
            }
            return shared!!
        }

        @JvmStatic
        fun describeCause(context: Context, cause: RemoteIssue): String =
            when (cause) {
                is RemoteIssue.InvalidInput -> context.getString(R.string.sync_remote_invalid, cause.reason)
                is RemoteIssue.VersionConflict -> context.getString(R.string.sync_remote_version_conflict, cause.actual, cause.expected)
                is RemoteIssue.Unresolvable -> context.getString(R.string.sync_remote_other_vault)
                is RemoteIssue.Corrupt -> context.getString(R.string.sync_remote_corrupt)
            }

        @JvmStatic
        fun describeReason(context: Context, reason: FailureReason): String =
            when (reason) {
                is FailureReason.MaxRetriesExceeded -> context.getString(R.string.sync_failed_retries, reason.attempts)
                is FailureReason.UploadRejected -> context.getString(R.string.sync_failed_upload, reason.detail)
                is FailureReason.FetchRejected -> context.getString(R.string.sync_failed_fetch, reason.detail)
                is FailureReason.MergedUploadRejected -> context.getString(R.string.sync_failed_merged_upload, reason.detail)
                is FailureReason.Unknown -> context.getString(R.string.sync_failed_unknown, reason.detail ?: "")
                is FailureReason.EncodingFailed -> context.getString(R.string.sync_failed_encoding)
            }
    }
}
