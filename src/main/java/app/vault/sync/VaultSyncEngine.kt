package app.vault.sync

import android.content.Context
import com.velralix.core.model.PasskeyEntry

/**
 * The repository under the name the view model holds it by (`engine`, `syncEngine`, `vaultSync`).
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

    suspend fun lockVault() = lockNow()

    suspend fun savePasskey(entry: PasskeyEntry) = upsert(entry)

    suspend fun removePasskey(id: String) = delete(id)
}
