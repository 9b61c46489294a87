package app.vault.sync

/** A credential whose local and remote entries differed in more than counter and update time. */
data class MergeConflict(val credentialId: String)
