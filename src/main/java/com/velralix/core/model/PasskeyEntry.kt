package com.velralix.core.model

import kotlinx.serialization.Serializable

/**
 * One passkey kept in the vault. credentialId identifies it: the vault replaces, finds, tombstones
 * and merges entries by it. counter is the signature counter and updatedAt the time of the last
 * write, which decides a merge. privateKey (PKCS#8, base64) and userId (the relying party's user
 * handle, base64url) are what the authenticator signs and answers with.
 */
@Serializable
data class PasskeyEntry @JvmOverloads constructor(
    @JvmField val credentialId: String,
    @JvmField val rpId: String,
    @JvmField val userName: String,
    @JvmField val displayName: String?,
    @JvmField val algorithm: Int,
    @JvmField val counter: Long,
    @JvmField val updatedAt: Long,
    @JvmField val privateKey: String? = null,
    @JvmField val userId: String? = null,
)

