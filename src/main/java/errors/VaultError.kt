package errors

/** Vault failures that callers tell apart from any other. */
sealed class VaultError(message: String) : RuntimeException(message) {
    /** The vault has no room for another passkey. */
    class StoreFull : VaultError("the vault is full")
}
