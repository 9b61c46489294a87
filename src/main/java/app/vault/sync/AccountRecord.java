package app.vault.sync;

/**
 * AccountRepository.AccountRecord under the name the sync code uses: every record is one of these.
 */
public final class AccountRecord extends AccountRepository.AccountRecord {
    public AccountRecord(String name, String server, String username, String label, String vaultId, String allowlist,
            String accountId, long syncedVersion, long localVersion, int autoLockSeconds, Long pendingFork) {
        super(name, server, username, label, vaultId, allowlist, accountId, syncedVersion, localVersion, autoLockSeconds, pendingFork);
    }
}
