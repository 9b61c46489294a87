package app.sync

import app.codec.VaultCodec.VaultEncodingException
import app.crypto.MergeCrypto
import app.vault.Vault
import app.vault.VaultReader.MergeOutcome
import app.vault.sync.MergeConflict
import app.vault.sync.MergeResult
import com.velralix.core.model.DeviceRecord
import com.velralix.core.model.PasskeyEntry
import java.security.SecureRandom

/**
 * Syncs a local [Vault] with the copy stored on a WebDAV server: fetches the remote
 * file, merges it with the local vault and uploads the result with `If-Match`,
 * starting over when the upload is rejected because the remote file changed.
 *
 * @param store      WebDAV client for fetching and uploading vault files.
 * @param remotePath Remote WebDAV path for the encrypted vault file.
 * @param crypto     [MergeCrypto] instance that opens the fetched remote bytes.
 */
class PasskeySyncer(
  private val store: OkHttpWebDavClient,
  private val remotePath: String,
  private val crypto: MergeCrypto,
) {

  /** Number of fetch/upload rounds before giving up. */
  private val maxRetries = 4

  /**
   * Result of a sync operation.
   */
  sealed class SyncResult {
    /**
     * The server accepted the upload.
     */
    sealed class Success : SyncResult() {
      abstract val bytes: ByteArray
      abstract val etag: String?
      abstract val version: Long
    }

    /**
     * The remote file was missing and the local vault was uploaded as-is.
     *
     * @param etag The ETag returned for the upload.
     * @param version The local vault version.
     * @param bytes The vault bytes that were uploaded.
     */
    class Created(
      override val etag: String?,
      override val version: Long,
      override val bytes: ByteArray,
    ) : Success()

    /**
     * The vaults were merged and uploaded; the local vault was not modified and
     * no conflicts were found.
     *
     * @param etag The ETag returned for the upload.
     * @param version The local vault version.
     * @param bytes The vault bytes that were uploaded.
     */
    class Synced(
      override val etag: String?,
      override val version: Long,
      override val bytes: ByteArray,
    ) : Success()

    /**
     * The vaults were merged and uploaded, but the local vault was modified or
     * passkeys had conflicting metadata. Conflicts were resolved via
     * last-write-wins.
     *
     * @param etag The ETag returned for the upload.
     * @param version The local vault version.
     * @param bytes The vault bytes that were uploaded.
     * @param conflicts Conflicts detected during merge.
     */
    class SuccessWithConflicts(
      override val etag: String?,
      override val version: Long,
      override val bytes: ByteArray,
      val conflicts: ArrayList<MergeConflict>,
    ) : Success()

    /**
     * Nothing was uploaded.
     */
    object Idle : SyncResult()

    /**
     * The remote vault could not be used.
     *
     * @param cause Why the remote vault was not usable.
     */
    class RemoteUnusable(
      val cause: RemoteIssue,
    ) : SyncResult()

    /**
     * Why the remote vault could not be used.
     */
    sealed class RemoteIssue {
      class InvalidInput(
        val reason: String,
      ) : RemoteIssue()

      class VersionConflict(
        val expected: Long,
        val actual: Long,
      ) : RemoteIssue()

      object Unresolvable : RemoteIssue()

      object Corrupt : RemoteIssue()
    }

    /**
     * Sync failed.
     *
     * @param reason Why the sync failed.
     * @param retryable Whether retrying may help.
     */
    class Failure(
      val reason: FailureReason,
      val retryable: Boolean,
    ) : SyncResult()

    /**
     * Why a sync operation failed.
     */
    sealed class FailureReason {
      /** Every attempt ended in a rejected conditional upload. */
      class MaxRetriesExceeded(
        val attempts: Int,
      ) : FailureReason()

      /** Uploading the local vault as it is, to a missing or unchanged remote file, was rejected. */
      class UploadRejected(
        val detail: String,
      ) : FailureReason()

      /** Fetching the remote vault failed. */
      class FetchRejected(
        val detail: String,
      ) : FailureReason()

      /** Uploading the merged vault was rejected. */
      class MergedUploadRejected(
        val detail: String,
      ) : FailureReason()

      /** An unexpected error occurred. */
      class Unknown(
        val detail: String?,
      ) : FailureReason()

      /** The local vault could not be encoded. */
      object EncodingFailed : FailureReason()
    }
  }

  /**
   * Sync the local vault with the remote WebDAV server.
   *
   * 1. Fetch the remote vault.
   * 2. If it is missing: upload the local vault. If it is unchanged since [etagCached]: upload
   *    the local vault with `If-Match` set to that ETag when the local vault has changes.
   * 3. Otherwise open the remote bytes via [MergeCrypto.merge], merge them with
   *    the local vault and upload the result with `If-Match` set to the fetched ETag.
   * 4. If an upload is rejected as a conflict, start again from step 1, for at
   *    most [maxRetries] rounds.
   *
   * @param localVault The current local vault to sync.
   * @param etagCached The ETag passed along with every fetch.
   * @param lastKnownVersion Passed to [MergeCrypto.merge] together with the remote bytes.
   * @return [SyncResult] indicating success or failure.
   */
  suspend fun sync(
    localVault: Vault,
    etagCached: String?,
    lastKnownVersion: Long,
  ): SyncResult {
    var attempt = 0

    // Only an upload Conflict falls through to another round. Every other outcome returns, so
    // there are at most maxRetries (4) fetches.
    while (attempt < maxRetries) {
      attempt++

      // Step 1: Fetch remote vault
      val fetchResult = store.get(remotePath, etagCached)

      when (fetchResult) {
        is WebDavClient.GetResult.Error -> {
          return SyncResult.Failure(
            reason = SyncResult.FailureReason.FetchRejected(fetchResult.detail),
            retryable = false,
          )
        }
        is WebDavClient.GetResult.NotFound -> {
          // Remote is missing — upload local as-is
          val vaultBytes =
            try {
              // Encoding can throw VaultEncodingException, which ends the sync without uploading.
              localVault.encode(SecureRandom())
            } catch (e: VaultEncodingException) {
              return SyncResult.Failure(
                reason = SyncResult.FailureReason.EncodingFailed,
                retryable = false,
              )
            }

          // No If-Match here, as there is no remote ETag to match. createOnly gets a 412 if another
          // client created the file; that falls through to the next round, which fetches and merges.
          val putResult = store.put(remotePath, vaultBytes, createOnly = true)

          when (putResult) {
            is WebDavClient.PutResult.Success -> {
              return SyncResult.Created(
                etag = putResult.etag,
                version = localVault.version,
                bytes = vaultBytes,
              )
            }
            is WebDavClient.PutResult.PreconditionFailed -> {
              // Another client created the file in the meantime — fetch and merge on the next round
            }
            is WebDavClient.PutResult.Error -> {
              return SyncResult.Failure(
                reason = SyncResult.FailureReason.UploadRejected(putResult.detail),
                retryable = false,
              )
            }
          }
        }
        is WebDavClient.GetResult.NotModified -> {
          // The remote is still the copy of the last sync, which the local vault already holds.
          if (localVault.version == lastKnownVersion) {
            return SyncResult.Idle
          }
          val vaultBytes =
            try {
              localVault.encode(SecureRandom())
            } catch (e: VaultEncodingException) {
              return SyncResult.Failure(
                reason = SyncResult.FailureReason.EncodingFailed,
                retryable = false,
              )
            }

          when (val putResult = store.put(remotePath, vaultBytes, ifMatchEtag = etagCached)) {
            is WebDavClient.PutResult.Success -> {
              return SyncResult.Synced(
                etag = putResult.etag,
                version = localVault.version,
                bytes = vaultBytes,
              )
            }
            is WebDavClient.PutResult.PreconditionFailed -> {
              // Another client changed the file since the fetch — fetch and merge on the next round
            }
            is WebDavClient.PutResult.Error -> {
              return SyncResult.Failure(
                reason = SyncResult.FailureReason.UploadRejected(putResult.detail),
                retryable = false,
              )
            }
          }
        }
        is WebDavClient.GetResult.Success -> {
          // Step 2: Open the remote vault
          val merged = crypto.merge(fetchResult.bytes, lastKnownVersion)

          when (merged) {
            is MergeOutcome.Merged -> {
              val remoteVault = merged.vault

              // Step 3: Merge and encode
              val mergeResult = mergeVaults(localVault, remoteVault)

              // Set only inside the applyAndEncode block, so it stays false if that block never
              // runs or encoding throws first.
              var localVaultWasModified = false
              val newVault =
                try {
                  Vault.applyAndEncode(localVault) { draft ->
                    localVaultWasModified = draft.applyMerge(mergeResult, remoteVault)
                  }
                } catch (e: VaultEncodingException) {
                  return SyncResult.Failure(
                    reason = SyncResult.FailureReason.EncodingFailed,
                    retryable = false,
                  )
                } finally {
                  // Runs on both the success and the encoding-failure path, so the decrypted
                  // remote vault is wiped before any return or upload. It is not read after the
                  // merge.
                  remoteVault.wipe()
                }

              // Step 4: Conditional PUT with If-Match
              when (
                val putResult =
                  store.put(
                    remotePath,
                    newVault,
                    ifMatchEtag = fetchResult.etag,
                  )
              ) {
                is WebDavClient.PutResult.Success -> {
                  // A modified local vault alone is enough for SuccessWithConflicts, so its
                  // conflicts list may be empty.
                  return if (localVaultWasModified || mergeResult.conflicts.isNotEmpty()) {
                    SyncResult.SuccessWithConflicts(
                      etag = putResult.etag,
                      version = localVault.version,
                      bytes = newVault,
                      conflicts = mergeResult.conflicts,
                    )
                  } else {
                    SyncResult.Synced(
                      etag = putResult.etag,
                      version = localVault.version,
                      bytes = newVault,
                    )
                  }
                }
                is WebDavClient.PutResult.PreconditionFailed -> {
                  // 412 — ETag mismatch, start over from step 1
                }
                is WebDavClient.PutResult.Error -> {
                  return SyncResult.Failure(
                    reason = SyncResult.FailureReason.MergedUploadRejected(putResult.detail),
                    retryable = false,
                  )
                }
              }
            }
            is MergeOutcome.VersionConflict -> {
              return SyncResult.RemoteUnusable(
                SyncResult.RemoteIssue.VersionConflict(merged.expected, merged.actual),
              )
            }
            is MergeOutcome.Unresolvable -> {
              return SyncResult.RemoteUnusable(SyncResult.RemoteIssue.Unresolvable)
            }
            is MergeOutcome.Corrupt -> {
              return SyncResult.RemoteUnusable(SyncResult.RemoteIssue.Corrupt)
            }
            is MergeOutcome.InvalidInput -> {
              return SyncResult.RemoteUnusable(
                SyncResult.RemoteIssue.InvalidInput(merged.reason),
              )
            }
            is MergeOutcome.Skipped, is MergeOutcome.UpToDate -> {
              // The remote needs no merge, so nothing is uploaded and the local vault is
              // untouched.
              return SyncResult.Idle
            }
          }
        }
      }
    }

    // Every round ended in an upload conflict
    return SyncResult.Failure(
      reason = SyncResult.FailureReason.MaxRetriesExceeded(maxRetries),
      retryable = false,
    )
  }

  /**
   * Merge the passkeys, tombstones and devices of two vaults.
   *
   * Passkeys: last write wins per credential, counters take the maximum and a
   * conflict is recorded when the two versions differ in more than counter and
   * update time. Entries not updated after their newest tombstone are dropped;
   * tombstones of surviving entries are dropped. Devices: the newest record wins.
   */
  private fun mergeVaults(
    local: Vault,
    remote: Vault,
  ): MergeResult {
    val localPasskeys = local.passkeys
    val remotePasskeys = remote.passkeys
    val localTombstones = local.tombstones
    val remoteTombstones = remote.tombstones

    // Mutable copy for last-write-wins merging
    val mergedMap = mutableMapOf<String, PasskeyEntry>()
    // Local entries seed the map. A credentialId repeated within the local list keeps its last
    // entry.
    for (entry in localPasskeys) {
      mergedMap[entry.credentialId] = entry
    }

    val conflicts = ArrayList<MergeConflict>()

    // Last-write-wins: remote wins if updated_at is newer
    for (remoteEntry in remotePasskeys) {
      val existing = mergedMap[remoteEntry.credentialId]
      if (existing == null) {
        mergedMap[remoteEntry.credentialId] = remoteEntry
      } else {
        // Clear counter and update time for conflict detection — the counter is
        // reconciled separately (max wins), not via last-write-wins metadata merge
        val winner = if (remoteEntry.updatedAt > existing.updatedAt) remoteEntry else existing
        // Identity check: a remote entry equal in value to the local one still counts as a
        // different object here.
        val loser = if (winner === remoteEntry) existing else remoteEntry
        // Zeroing counter and updatedAt on both sides means differences in only those two fields
        // are never a conflict. Any other field difference records one, even though the winner is
        // already chosen.
        val conflictDetected =
          winner.copy(counter = 0L, updatedAt = 0L) !=
            loser.copy(counter = 0L, updatedAt = 0L)
        if (conflictDetected) {
          conflicts.add(MergeConflict(remoteEntry.credentialId))
        }
        // Counter: max(local, remote)
        val mergedCounter = maxOf(existing.counter, remoteEntry.counter)
        // The counter is the maximum of both sides whichever entry wins. For example, a local
        // winner with counter 5 against a remote counter of 9 keeps counter 9.
        mergedMap[remoteEntry.credentialId] = winner.copy(counter = mergedCounter)
      }
    }

    // Remove tombstoned entries, using the newest tombstone per credential
    val allTombstones = localTombstones + remoteTombstones
    // Each group has at least one tombstone, so maxBy always finds one. For equal deletedAt the
    // earlier one, local before remote, is kept.
    val tombstoneMap = allTombstones.groupBy { it.credentialId }.mapValues { group ->
      group.value.maxBy { it.deletedAt }
    }
    val mergedPasskeys =
      mergedMap.values.filter { entry ->
        val tombstone = tombstoneMap[entry.credentialId]
        // On a tie the tombstone wins. With deletedAt 100, an entry with updatedAt 100 is dropped,
        // and one with updatedAt 101 survives.
        !(tombstone != null && entry.updatedAt <= tombstone.deletedAt)
      }

    val liveIds = mergedPasskeys.map { it.credentialId }.toSet()
    // A surviving entry was updated after its newest tombstone, so that tombstone is discarded
    // rather than kept beside a live passkey.
    val finalTombstones = tombstoneMap.values.filter { tombstone ->
      tombstone.credentialId !in liveIds
    }

    // Merge devices (newest enrolledAt wins)
    val deviceMap = mutableMapOf<String, DeviceRecord>()
    for (device in local.devices + remote.devices) {
      val existing = deviceMap[device.deviceId]
      // The strict comparison keeps the record seen first on equal enrolledAt. Local devices come
      // first, so local wins ties.
      deviceMap[device.deviceId] =
        if (existing == null || device.enrolledAt > existing.enrolledAt) device else existing
    }

    // Sorting by ID makes the output order independent of map iteration and of which side an entry
    // came from.
    return MergeResult(
      passkeys = mergedPasskeys.sortedBy { it.credentialId },
      tombstones = finalTombstones.sortedBy { it.credentialId },
      devices = deviceMap.values.sortedBy { it.deviceId },
      conflicts = conflicts,
    )
  }
}
