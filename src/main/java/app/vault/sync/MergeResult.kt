package app.vault.sync

import com.velralix.core.model.DeviceRecord
import com.velralix.core.model.PasskeyEntry
import com.velralix.core.model.Tombstone

/** What merging two copies of a vault keeps, and the credentials whose two copies disagreed. */
data class MergeResult(
    @JvmField val passkeys: List<PasskeyEntry>,
    @JvmField val tombstones: List<Tombstone>,
    @JvmField val devices: List<DeviceRecord>,
    @JvmField val conflicts: ArrayList<MergeConflict>,
)
