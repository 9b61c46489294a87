package sync

import app.sync.PasskeySyncer

/**
 * PasskeySyncer's results under the names the view model reads them by: one hierarchy. Success is
 * the first upload to a server that had no vault (Created), so that it stays apart from Synced and
 * SuccessWithConflicts; Failed is a server copy that could not be used, Cause why.
 */
object SyncClient {
  object SyncResult {
    typealias Synced = PasskeySyncer.SyncResult.Synced
    typealias Success = PasskeySyncer.SyncResult.Created
    typealias SuccessWithConflicts = PasskeySyncer.SyncResult.SuccessWithConflicts
    typealias Failed = PasskeySyncer.SyncResult.RemoteUnusable
    typealias Idle = PasskeySyncer.SyncResult.Idle
    typealias Failure = PasskeySyncer.SyncResult.Failure

    object Cause {
      typealias VersionConflict = PasskeySyncer.SyncResult.RemoteIssue.VersionConflict
    }
  }
}
