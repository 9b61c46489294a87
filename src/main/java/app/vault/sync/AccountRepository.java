package app.vault.sync;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the one account record (the WebDAV settings, the stored vault file and its sync state) as
 * a properties file in the app's files directory.
 */
public final class AccountRepository {
    public final AtomicFile file;
    private AccountRecord record;

    public AccountRepository(Context context) {
        this.file = new AtomicFile(new File(context.getFilesDir(), "account.properties"));
    }

    public final synchronized AccountRecord currentAccount() {
        if (record == null) {
            Properties stored = new Properties();
            try (InputStream in = file.openRead()) {
                stored.load(in);
            } catch (FileNotFoundException ex) {
                // No account yet: every field takes its default.
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            String fork = stored.getProperty("pendingFork");
            record = new AccountRecord(stored.getProperty("name", ""), stored.getProperty("server", ""),
                    stored.getProperty("username", ""), stored.getProperty("label", "vault.velralix"),
                    stored.getProperty("vaultId", ""), stored.getProperty("allowlist", ""), stored.getProperty("accountId", ""),
                    Long.parseLong(stored.getProperty("syncedVersion", "0")), Long.parseLong(stored.getProperty("localVersion", "0")),
                    Integer.parseInt(stored.getProperty("autoLockSeconds", "300")), fork == null ? null : Long.valueOf(fork));
        }
        return record;
    }

    /** Stores what change makes of the current record, and returns it. */
    public final synchronized AccountRecord update(Function1<? super AccountRecord, ? extends AccountRecord> change) {
        AccountRecord next = change.invoke(currentAccount());
        Properties stored = new Properties();
        stored.setProperty("name", next.serverUrl);
        stored.setProperty("server", next.username);
        stored.setProperty("username", next.appPassword);
        stored.setProperty("label", next.vaultPath);
        stored.setProperty("vaultId", next.vaultFile);
        stored.setProperty("allowlist", next.allowlist);
        stored.setProperty("accountId", next.etag);
        stored.setProperty("syncedVersion", Long.toString(next.syncedVersion));
        stored.setProperty("localVersion", Long.toString(next.localVersion));
        stored.setProperty("autoLockSeconds", Integer.toString(next.autoLockSeconds));
        if (next.pendingFork != null) {
            stored.setProperty("pendingFork", next.pendingFork.toString());
        }
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            stored.store(out, null);
            file.finishWrite(out);
        } catch (IOException ex) {
            file.failWrite(out);
            throw new UncheckedIOException(ex);
        }
        record = next;
        return next;
    }

    /**
     * The account and its sync state.
     */
    public static final class AccountRecord {
        /** The URL of the WebDAV folder. */
        public final String serverUrl;
        /** The WebDAV user name. */
        public final String username;
        /** The WebDAV app password. */
        public final String appPassword;
        /** The vault file's path in that folder. */
        public final String vaultPath;
        /** Base64 of the stored vault file; empty while there is none. */
        public final String vaultFile;
        /** JSON of the browsers allowed to ask for passkeys. */
        public final String allowlist;
        /** The server copy's ETag at the last sync; empty before the first. */
        public final String etag;
        /** The vault version both copies held at the last sync. */
        public final long syncedVersion;
        /** The version of the stored vault file. */
        public final long localVersion;
        /** Idle time before the vault locks itself; 0 never. */
        public final int autoLockSeconds;
        /** The older version the server went back to, while this device held newer changes; null when none. */
        public final Long pendingFork;

        public AccountRecord(String serverUrl, String username, String appPassword, String vaultPath, String vaultFile, String allowlist,
                String etag, long syncedVersion, long localVersion, int autoLockSeconds, Long pendingFork) {
            this.serverUrl = serverUrl;
            this.username = username;
            this.appPassword = appPassword;
            this.vaultPath = vaultPath;
            this.vaultFile = vaultFile;
            this.allowlist = allowlist;
            this.etag = etag;
            this.syncedVersion = syncedVersion;
            this.localVersion = localVersion;
            this.autoLockSeconds = autoLockSeconds;
            this.pendingFork = pendingFork;
        }

        /** A copy with the given values; bit i of mask keeps slot i as it was. */
        public static AccountRecord copy(AccountRecord record, String serverUrl, String username, String appPassword,
                String vaultPath, String vaultFile, String allowlist, String etag, long syncedVersion, long localVersion,
                int autoLockSeconds, Long pendingFork, int mask) {
            return new AccountRecord((mask & 1) != 0 ? record.serverUrl : serverUrl, (mask & 2) != 0 ? record.username : username,
                    (mask & 4) != 0 ? record.appPassword : appPassword, (mask & 8) != 0 ? record.vaultPath : vaultPath,
                    (mask & 16) != 0 ? record.vaultFile : vaultFile, (mask & 32) != 0 ? record.allowlist : allowlist,
                    (mask & 64) != 0 ? record.etag : etag, (mask & 128) != 0 ? record.syncedVersion : syncedVersion,
                    (mask & 256) != 0 ? record.localVersion : localVersion, (mask & 512) != 0 ? record.autoLockSeconds : autoLockSeconds,
                    (mask & 1024) != 0 ? record.pendingFork : pendingFork);
        }
    }
}
