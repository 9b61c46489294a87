package errors

/** Failures of vault operations that callers tell apart. */
sealed class VaultError(message: String) : RuntimeException(message) {
    /** The vault would outgrow the file format's size limits. */
    class StoreFull : VaultError("the vault is full")
}
