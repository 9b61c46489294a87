/*
 * Keeps a passkey vault in two forms: the Base64-encoded file in the account record, and the
 * decoded Vault held in memory while unlocked. Each edit opens nothing new: it takes the in-memory
 * vault, applies a change through Vault.applyAndEncode, and writes the encoded bytes back through
 * accounts.update. Sync hands the open vault to PasskeySyncer and stores whatever it uploaded,
 * while restoreFromRemote only parks an opened server copy in restored and restoredRecord until
 * takeRestored commits both. Create, unlock or import must run before upsert, delete,
 * enrollThisDevice or masterKey, which refuse or return false while locked. The read-only getters
 * skip the mutex and read the volatile vault field once.
 */
package app.vault.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;

import app.codec.VaultCodec;
import app.crypto.MergeCrypto;
import app.sync.OkHttpWebDavClient;
import app.sync.PasskeySyncer;
import app.sync.WebDavClient;
import app.ui.passkey.ValueOrPasskeyMatcher;
import app.util.Base64Codec;
import app.vault.ByteCopier;
import app.vault.Entries;
import app.vault.PassphraseUnwrapper;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.sync.AccountRepository.AccountRecord;

import auth.crypto.Argon2;
import auth.crypto.AuthCryptoKt;
import auth.crypto.HybridSignatureVerifier;

import com.velralix.core.format.KdfParams;
import com.velralix.core.format.Recipient;
import com.velralix.core.format.VaultContent;
import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;

import errors.VaultError;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.TimeoutKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.MLDSAPrivateKeyParameters;
import kotlin.jvm.functions.Function1;

/**
 * The vault as the app keeps it: the encoded file in the account record, the opened vault while
 * unlocked, this device's key in deviceKeyStore. Every operation runs under one mutex. Each suspend
 * method is the state machine of its frame (XContinuation): label 0 takes the mutex, and when the
 * mutex is handed over later the frame calls the method again with its label's sign bit set.
 */
public class VaultRepository {
    private final Context context;
    public final AccountRepository accounts;
    public final DeviceKeyStore deviceKeyStore;
    /** How long a restore waits for the server copy. */
    private static final long RESTORE_TIMEOUT_MILLIS = 60_000L;
    /**
     * Protected so the subclass's recoverFromBackup can lock the same mutex around takeRestored.
     */
    protected final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Volatile because findPasskeys, passkeys, isUnlocked and deviceIds read it without taking the
     * mutex.
     */
    private volatile Vault vault;
    /**
     * Uses elapsedRealtime, which only moves forward while the device runs, so changing the wall
     * clock cannot shorten or stretch the auto-lock wait.
     */
    private volatile long lastActivity = SystemClock.elapsedRealtime();
    // The server copy that restoreFromRemote opened, with the record update that stores it.
    private Vault restored;
    /**
     * Set and cleared together with restored; only restoreFromRemote and takeRestored touch the
     * pair, both under the mutex.
     */
    private EntryCopyMapper restoredRecord;

    public VaultRepository(Context context, AccountRepository accounts) {
        this.context = context;
        this.accounts = accounts;
        // The device key file lives in the app's private files directory and is made lazily by
        // enrollThisDevice.
        this.deviceKeyStore = new DeviceKeyStore(new File(context.getFilesDir(), "device.key"));
    }

    /** The passkeys of one relying party, or none while locked. */
    public final List<PasskeyEntry> findPasskeys(String rpId) {
        // Reads the volatile field once, so the loop works on one vault even if another thread
        // locks meanwhile.
        Vault vault = this.vault;
        List<PasskeyEntry> found = new ArrayList<>();
        if (vault != null) {
            for (PasskeyEntry entry : vault.passkeys) {
                if (entry.rpId.equals(rpId)) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    /** The unlocked vault's passkeys, or none while locked. */
    public final List<PasskeyEntry> passkeys() {
        Vault vault = this.vault;
        // Returns a snapshot, so later edits of the vault do not show through in a list a caller
        // already holds.
        return vault == null ? List.of() : List.copyOf(vault.passkeys);
    }

    public final Object create(char[] password, Continuation<? super Unit> completion) {
        CreateContinuation frame;
        // A frame is reused only on the mutex's resume call, where the frame is this method's own
        // type and its label carries the sign bit; any other completion gets a fresh frame at
        // label 0.
        if (completion instanceof CreateContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            // Removing the sign bit gives back the plain label: 1 + Integer.MIN_VALUE is
            // -2147483647, and subtracting MIN_VALUE again leaves 1, so the else branch below
            // runs.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CreateContinuation(this, completion);
        }
        if (frame.label == 0) {
            // The body reads frame.password rather than the argument, so the value survives a
            // suspension and is still there when the frame resumes.
            frame.password = password;
            frame.mutex = mutex;
            frame.label = 1;
            // lock returns COROUTINE_SUSPENDED when another operation holds the mutex; the method
            // then unwinds and runs again on resume. Otherwise the lock was taken at once and
            // control falls through to the body.
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // On resume, frame.result holds how the lock ended; a failure such as cancellation is
            // thrown here, outside the try, so a mutex that was never taken is not unlocked.
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            createVault(frame.password);
            return Unit.INSTANCE;
        } finally {
            // Releases the lock even when createVault throws.
            frame.mutex.unlock(null);
        }
    }

    /** Opens the stored vault with password; with none stored there is nothing to open. */
    public final Object unlock(char[] password, Continuation<? super Unit> completion) {
        UnlockContinuation frame;
        if (completion instanceof UnlockContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UnlockContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.password = password;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            // With no stored file there is nothing to decode, so this stops before storedReader is
            // built on an empty string.
            if (accounts.currentAccount().vaultFile.isEmpty()) {
                throw new IllegalStateException("no vault is stored");
            }
            // A wrong password makes the reader return null, and open turns that into an
            // IllegalArgumentException.
            open(storedReader().open(new PassphraseUnwrapper(frame.password)));
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** Opens the stored vault with its content key, as the biometric prompt gives it back. */
    public final Object unlockWithMasterKey(byte[] masterKey, Continuation<? super Unit> completion) {
        UnlockWithMasterKeyContinuation frame;
        if (completion instanceof UnlockWithMasterKeyContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UnlockWithMasterKeyContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.masterKey = masterKey;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            open(storedReader().open(new ByteCopier(frame.masterKey)));
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** Adds entry, or replaces the passkey with its id. A vault past the format's limits is VaultError.StoreFull. */
    public final Object upsert(PasskeyEntry entry, Continuation<? super Unit> completion) {
        UpsertContinuation frame;
        if (completion instanceof UpsertContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpsertContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.entry = entry;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            // openVault throws while locked; being inside the try, the mutex is still released.
            Vault vault = openVault();
            try {
                PasskeyEntry added = frame.entry;
                // The lambda needs an effectively final value, hence the local copy of
                // frame.entry.
                Function1<Vault, Unit> add = draft -> {
                    draft.addPasskey(added);
                    return Unit.INSTANCE;
                };
                store(vault, Vault.applyAndEncode(vault, add));
            } catch (VaultCodec.SizeLimitException ex) {
                throw new VaultError.StoreFull();
            }
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** Removes the passkey with this id and leaves a tombstone, so a sync removes it elsewhere too. */
    public final Object delete(String id, Continuation<? super Unit> completion) {
        DeleteContinuation frame;
        if (completion instanceof DeleteContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeleteContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.id = id;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            Vault vault = openVault();
            String removed = frame.id;
            Function1<Vault, Unit> remove = draft -> {
                // The result of removeAll is ignored, so the tombstone is added even when no
                // passkey matched the id.
                kotlin.collections.CollectionsKt.removeAll(draft.passkeys, new ValueOrPasskeyMatcher(1, removed));
                // The tombstone carries wall-clock time, unlike lastActivity, which uses
                // elapsedRealtime.
                draft.tombstones.add(new Tombstone(removed, System.currentTimeMillis()));
                return Unit.INSTANCE;
            };
            store(vault, Vault.applyAndEncode(vault, remove));
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /**
     * Makes this device a recipient of the vault under the key in deviceKeyStore, made on first use.
     * False while locked or when the key cannot be kept.
     */
    public final Object enrollThisDevice(Continuation<? super Boolean> completion) {
        EnrollDeviceContinuation frame;
        if (completion instanceof EnrollDeviceContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EnrollDeviceContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            // Reads the field directly instead of calling openVault, so a locked vault yields
            // false rather than an exception.
            Vault vault = this.vault;
            if (vault == null) {
                return false;
            }
            DeviceKeyStore.DeviceKey device;
            try {
                // Reuses an existing key file and creates one only when it is missing; an
                // IOException from either path returns false before anything is stored.
                device = deviceKeyStore.keyFile().exists() ? deviceKeyStore.read() : deviceKeyStore.create();
            } catch (IOException ex) {
                return false;
            }
            Function1<Vault, Unit> enroll = draft -> {
                // The device model string from Build goes into the vault as this device's visible
                // name, next to its id and public key.
                Vault.addDevice(draft, device.id, Build.MODEL, device.publicKey);
                return Unit.INSTANCE;
            };
            store(vault, Vault.applyAndEncode(vault, enroll));
            return true;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /**
     * Replaces the stored vault with a backup file that opens with password, and unlocks it. A
     * wrong passphrase or a file that does not read is a Failure naming why.
     */
    public final Object importVault(byte[] data, char[] password, Continuation<? super VaultSyncEngine.SyncOutcome> completion) {
        ImportVaultContinuation frame;
        if (completion instanceof ImportVaultContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImportVaultContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.data = data;
            frame.password = password;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            Vault imported;
            try {
                // A file that does not parse throws one of these two exceptions; String.valueOf
                // turns a null message into the text "null" instead of failing.
                imported = new VaultReader(frame.data).open(new PassphraseUnwrapper(frame.password));
            } catch (IllegalArgumentException | SecurityException ex) {
                return new VaultSyncEngine.SyncOutcome.Failure(String.valueOf(ex.getMessage()));
            }
            if (imported == null) {
                return new VaultSyncEngine.SyncOutcome.Failure("wrong passphrase");
            }
            // The record is reset to the raw imported bytes and their version before the vault is
            // opened, so the stored file and the open vault match.
            accounts.update(new ResetEntryMapper(new Entries.Entry.Payload(frame.data, new Entries.Entry.Meta(imported.version)), imported));
            // open wipes the vault that was unlocked before, through close.
            open(imported);
            return new VaultSyncEngine.SyncOutcome.Success(imported.passkeys.size());
        } finally {
            frame.mutex.unlock(null);
        }
    }

    public final Object lockNow(Continuation<? super Unit> completion) {
        LockNowContinuation frame;
        if (completion instanceof LockNowContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LockNowContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            // close wipes the key material of the open vault, not just the reference.
            close();
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** Locks when the vault has not been used for the account's auto-lock time. */
    public final Object lockIfIdle(Continuation<? super Unit> completion) {
        LockIfIdleContinuation frame;
        if (completion instanceof LockIfIdleContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LockIfIdleContinuation(this, completion);
        }
        if (frame.label == 0) {
            // Measured before waiting for the mutex, so time spent waiting is not counted as use.
            frame.idleMillis = SystemClock.elapsedRealtime() - lastActivity;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            int autoLockSeconds = accounts.currentAccount().autoLockSeconds;
            // A setting of zero or less turns auto-lock off. The 1000L keeps the product a long;
            // with 300 seconds the threshold is 300,000 ms, so 299,999 idle keeps the vault open
            // and 300,000 locks it.
            if (autoLockSeconds > 0 && frame.idleMillis >= autoLockSeconds * 1000L) {
                close();
            }
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /**
     * Takes the older version the server went back to as the version of the last sync, so the
     * next sync merges the server copy instead of refusing it.
     */
    public final Object acceptRemoteVersion(Continuation<? super Unit> completion) {
        AcceptRemoteVersionContinuation frame;
        if (completion instanceof AcceptRemoteVersionContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AcceptRemoteVersionContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        try {
            // When no fork is pending the same record comes back, so a call with nothing pending
            // changes nothing.
            accounts.update(record -> record.pendingFork == null ? record
                    : AccountRecord.copy(record, null, null, null, null, null, null, null, record.pendingFork, 0L, 0, null, 895));
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /**
     * Syncs the unlocked vault with the account's WebDAV server. A successful upload becomes the
     * stored vault, with the server's ETag; a server copy older than the last sync is kept as the
     * pending fork that acceptRemoteVersion takes.
     */
    public final Object syncUnattended(Continuation<? super PasskeySyncer.SyncResult> completion) {
        SyncUnattendedContinuation frame;
        if (completion instanceof SyncUnattendedContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncUnattendedContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(frame.result);
        }
        // Tracks whether this call still owns the unlock; the suspended path hands that duty to
        // the resumed call.
        boolean holding = true;
        try {
            Object result;
            if (frame.label == 1) {
                Vault vault = this.vault;
                if (vault == null) {
                    return new PasskeySyncer.SyncResult.Failure(new PasskeySyncer.SyncResult.FailureReason.Unknown("the vault is locked"), false);
                }
                AccountRecord record = accounts.currentAccount();
                if (record.serverUrl.isEmpty()) {
                    return PasskeySyncer.SyncResult.Idle.INSTANCE;
                }
                // A client and syncer are built fresh on each call from the record's current
                // server settings, so a changed server address or password is picked up on the
                // next sync.
                PasskeySyncer syncer = new PasskeySyncer(new OkHttpWebDavClient(record.serverUrl, record.username, record.appPassword), record.vaultPath, new MergeCrypto(vault));
                frame.vault = vault;
                frame.label = 2;
                // An empty stored ETag is passed as null, meaning no earlier server copy is known.
                result = syncer.sync(vault, record.etag.isEmpty() ? null : record.etag, record.syncedVersion, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // The sync is still running while suspended and the mutex stays held across
                    // it; without clearing the flag, the finally would release the lock early and
                    // another operation could change the vault mid-sync.
                    holding = false;
                    return result;
                }
            } else {
                // The resumed call picks up the sync's result from the frame; frame.vault was kept
                // only so the frame holds it across the suspension.
                ResultKt.throwOnFailure(frame.result);
                result = frame.result;
            }
            // The uploaded bytes, their version and the server's new ETag become the stored vault
            // and synced state in one record update.
            if (result instanceof PasskeySyncer.SyncResult.Success uploaded) {
                accounts.update(new EntryCopyMapper(new Entries.Entry.Payload(uploaded.getBytes(), new Entries.Entry.Meta(uploaded.getVersion())),
                        new WebDavClient.Session.Token(uploaded.getEtag())));
            } else if (result instanceof PasskeySyncer.SyncResult.RemoteUnusable unusable
                    && unusable.getCause() instanceof PasskeySyncer.SyncResult.RemoteIssue.VersionConflict conflict) {
                // Keeps the server's actual version from the VersionConflict in the record, which
                // is what acceptRemoteVersion later looks at as pendingFork.
                accounts.update(record -> AccountRecord.copy(record, null, null, null, null, null, null, null, 0L, 0L, 0, conflict.getActual(), 1023));
            }
            // Results other than the two handled above leave the record as it was and go back to
            // the caller unchanged.
            return result;
        } finally {
            if (holding) {
                frame.mutex.unlock(null);
            }
        }
    }

    /**
     * Fetches the server copy and opens it with password, for recoverFromBackup to store. Changes
     * of the stored vault that no sync took are a Conflict; the reasons name what else stopped it.
     */
    public final Object restoreFromRemote(char[] password, Continuation<? super VaultSyncEngine.SyncReason> completion) {
        RestoreFromRemoteContinuation frame;
        if (completion instanceof RestoreFromRemoteContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RestoreFromRemoteContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.password = password;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(frame.result);
        }
        boolean holding = true;
        try {
            Object fetched;
            if (frame.label == 1) {
                AccountRecord account = accounts.currentAccount();
                // Example: localVersion 7 and syncedVersion 5 mean two local edits that no sync
                // took, so the restore stops instead of overwriting them. With no stored file
                // there is nothing to lose.
                if (!account.vaultFile.isEmpty() && account.localVersion != account.syncedVersion) {
                    return VaultSyncEngine.SyncReason.Conflict.INSTANCE;
                }
                ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                // When the connectivity service is unavailable the check is skipped and the fetch
                // is tried anyway.
                if (connectivity != null && connectivity.getActiveNetwork() == null) {
                    return VaultSyncEngine.SyncReason.NoNetwork.INSTANCE;
                }
                OkHttpWebDavClient client = new OkHttpWebDavClient(account.serverUrl, account.username, account.appPassword);
                frame.account = account;
                frame.label = 2;
                // withTimeoutOrNull gives null when the fetch runs past 60 seconds; the fetch
                // itself is the lambda, resumed through the same frame.
                fetched = TimeoutKt.withTimeoutOrNull(RESTORE_TIMEOUT_MILLIS, (scope, fetch) -> client.get(account.vaultPath, null, fetch), frame);
                if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    holding = false;
                    return fetched;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
                fetched = frame.result;
            }
            // Null can only come from the timeout here, since a finished fetch returns a
            // GetResult.
            if (fetched == null) {
                return VaultSyncEngine.SyncReason.Timeout.INSTANCE;
            }
            if (fetched instanceof WebDavClient.GetResult.Error error) {
                return new VaultSyncEngine.SyncReason.Custom(error.getDetail());
            }
            // Any GetResult other than Error or Success counts as no vault on the server.
            if (!(fetched instanceof WebDavClient.GetResult.Success found)) {
                return VaultSyncEngine.SyncReason.Unknown.INSTANCE;
            }
            Vault opened;
            try {
                // The server copy is opened with the password given here, not with the stored
                // vault's key.
                opened = new VaultReader(found.getBytes()).open(new PassphraseUnwrapper(frame.password));
            } catch (IllegalArgumentException | SecurityException ex) {
                return new VaultSyncEngine.SyncReason.Message(String.valueOf(ex.getMessage()));
            }
            if (opened == null) {
                return new VaultSyncEngine.SyncReason.Message("wrong passphrase");
            }
            // Wipes an earlier parked copy that was never taken, so only one opened server vault
            // stays in memory.
            if (restored != null) {
                restored.wipe();
            }
            restored = opened;
            // The record update is only prepared here; nothing in the account changes until
            // takeRestored applies it.
            restoredRecord = new EntryCopyMapper(new Entries.Entry.Payload(found.getBytes(), new Entries.Entry.Meta(opened.version)),
                    new WebDavClient.Session.Token(found.getEtag()));
            // Unauthorized is the outcome that means the copy opened and is waiting in restored.
            return VaultSyncEngine.SyncReason.Unauthorized.INSTANCE;
        } finally {
            if (holding) {
                frame.mutex.unlock(null);
            }
        }
    }

    /** Stores the server copy that restoreFromRemote opened, as synced, and unlocks it. Runs under the mutex. */
    protected final void takeRestored() {
        // Without a parked copy this does nothing, for example after a second call.
        if (restored != null) {
            // The record is written first, so the stored file already matches when the copy
            // becomes the open vault.
            accounts.update(restoredRecord);
            open(restored);
            // Clearing the field matters: otherwise a later restoreFromRemote would wipe this
            // object at its restored.wipe step while it is the open vault.
            restored = null;
            restoredRecord = null;
        }
    }

    /** A new vault under password, with the default Argon2id settings; stored and left open. */
    private void createVault(char[] password) {
        SecureRandom random = new SecureRandom();
        // The 32-byte random content key that the vault is encrypted under; the passphrase
        // recipient below wraps it.
        byte[] key = new byte[32];
        random.nextBytes(key);
        // The Ed25519 half of the vault's hybrid signing key, drawn from the same random source.
        Ed25519PrivateKeyParameters ed25519 = new Ed25519PrivateKeyParameters(random);
        byte[] mlDsaSeed = new byte[32];
        random.nextBytes(mlDsaSeed);
        // The vault's public key is the Ed25519 public key bytes followed by the ML-DSA public key
        // derived from the seed.
        byte[] publicKey = kotlin.collections.ArraysKt.plus(ed25519.generatePublicKey().getEncoded(),
                new MLDSAPrivateKeyParameters(HybridSignatureVerifier.mlDsaParameters, mlDsaSeed).getPublicKeyParameters().getEncoded());
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        // 24 bytes is the nonce length XChaCha20-Poly1305 uses.
        byte[] nonce = new byte[24];
        random.nextBytes(nonce);
        Argon2.Params params = Argon2.DEFAULT_PARAMS;
        // Argon2 turns the password and salt into the key that wraps the content key; the same
        // salt and params let unlock derive it again.
        byte[] wrappingKey = Argon2.hash(password, salt, params);
        // The fixed string is passed as associated data, so the wrapped key only decrypts when
        // that same string is given.
        byte[] wrappedKey = AuthCryptoKt.xChaCha20Poly1305Encrypt(wrappingKey, nonce, key,
                "velralix/recipient/passphrase/v1".getBytes(StandardCharsets.UTF_8));
        // The wrapping key is zeroed once the content key is wrapped, since the recipient stores
        // everything needed to derive it again.
        kotlin.collections.ArraysKt.fill(wrappingKey, (byte) 0, 0, wrappingKey.length);
        // The recipient holds the KDF settings with the salt, the wrapped key and the nonce, all
        // Base64, which is what a passphrase unlock reads.
        Recipient passphrase = new Recipient.Passphrase(new KdfParams(params.memoryKib, params.iterations, params.parallelism,
                Base64Codec.encode(salt)), Base64Codec.encode(wrappedKey), Base64Codec.encode(nonce));
        // The private halves of both signing keys, the Ed25519 bytes and the ML-DSA seed, are
        // encoded into the vault content.
        String signingKey = Vault.KeyEncoder.encodeKey(new HybridSignatureVerifier.PrivateKey(ed25519.getEncoded(), mlDsaSeed));
        // A new vault starts at version 0 with the passphrase as its only recipient and empty
        // lists in its content.
        Vault vault = new Vault(key, 0, new ArrayList<>(List.of(passphrase)), new VaultContent(signingKey, List.of(), List.of(), List.of()), publicKey);
        byte[] bytes = vault.encode(random);
        // Resets the account record to this vault's bytes and version before it is opened.
        accounts.update(new ResetEntryMapper(new Entries.Entry.Payload(bytes, new Entries.Entry.Meta(vault.version)), vault));
        open(vault);
    }

    private VaultReader storedReader() {
        // Decodes the Base64 file from the current account each time, so it always reads what was
        // stored last.
        return new VaultReader(Base64Codec.decode(accounts.currentAccount().vaultFile));
    }

    /** Holds opened as the unlocked vault; null (a wrong passphrase) leaves the repository locked. */
    protected final void open(Vault opened) {
        if (opened == null) {
            throw new IllegalArgumentException("wrong passphrase");
        }
        // The vault unlocked before is wiped first, so two vaults never stay in memory together.
        close();
        vault = opened;
        // Opening counts as use, so auto-lock starts counting from now.
        lastActivity = SystemClock.elapsedRealtime();
    }

    public final boolean isUnlocked() {
        return vault != null;
    }

    /** A copy of the unlocked vault's content key, for biometric unlock to wrap. */
    public final byte[] masterKey() {
        // Throws while locked; the copy lets the caller wipe its bytes without touching the open
        // vault's key.
        return openVault().key.clone();
    }

    /** The ids of the devices that can open the unlocked vault; none while locked. */
    public final Set<String> deviceIds() {
        Vault vault = this.vault;
        Set<String> ids = new HashSet<>();
        if (vault != null) {
            // Only Device recipients count; the passphrase recipient has no device id and is
            // skipped.
            for (Recipient recipient : vault.recipients) {
                if (recipient instanceof Recipient.Device device) {
                    ids.add(device.deviceId);
                }
            }
        }
        return ids;
    }

    /** Marks the vault as used now, which restarts the auto-lock time. */
    public final void touch() {
        lastActivity = SystemClock.elapsedRealtime();
    }

    /** The unlocked vault; work that needs its key is refused while locked. */
    protected final Vault openVault() {
        // One read of the volatile field, so the null check and the returned value refer to the
        // same vault.
        Vault vault = this.vault;
        if (vault == null) {
            throw new IllegalStateException("the vault is locked");
        }
        return vault;
    }

    /** Keeps an edit of vault, encoded as bytes, as the stored vault file. */
    private void store(Vault vault, byte[] bytes) {
        // Writes the Base64 of the new bytes and the vault's version into the record; the mask
        // passed to copy is given as is.
        accounts.update(record -> AccountRecord.copy(record, null, null, null, null, Base64Codec.encode(bytes), null, null, 0L,
                vault.version, 0, null, 1775));
        // An edit counts as use and restarts the auto-lock time.
        lastActivity = SystemClock.elapsedRealtime();
    }

    private void close() {
        Vault vault = this.vault;
        // The field is cleared before wiping, so readers that read it afterwards find the
        // repository locked.
        this.vault = null;
        if (vault != null) {
            vault.wipe();
        }
    }
}
