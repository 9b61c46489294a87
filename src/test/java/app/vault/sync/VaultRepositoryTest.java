/*
 * Drives VaultSyncEngine's suspend functions from plain JUnit tests under Robolectric, each call
 * wrapped by run so it blocks until the coroutine ends and rethrows what it threw. The engine and
 * the test share one AccountRepository, so settings the test writes through accounts are what the
 * engine reads. What the engine stores is checked by decoding the account's Base64 vaultFile and
 * opening it with an unwrapper. The sync tests start a WebDAV server over the temporary folder,
 * point the account at it, and change the served file directly to act as another device; stop
 * closes that server after each test.
 */
package app.vault.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import app.sync.PasskeySyncer.SyncResult;

import app.util.Base64Codec;
import app.vault.ByteCopier;
import app.vault.DeviceUnwrapper;
import app.vault.PassphraseUnwrapper;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.VaultTest;
import app.vault.sync.AccountRepository.AccountRecord;

import com.velralix.core.model.PasskeyEntry;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import webdav.WebDavServer;

/** The repository's jobs, called as the view model calls them. */
@RunWith(RobolectricTestRunner.class)
public class VaultRepositoryTest {
    /**
     * Several calls in one test use this, so each engine call gets a clone; whatever the engine
     * does with the array it is given leaves this one as it was.
     */
    static final char[] PASSPHRASE = "a long passphrase".toCharArray();
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Passed to the engine below, so account changes made here through update are the ones the
     * engine reads, and the engine's writes show up in currentAccount.
     */
    final AccountRepository accounts = new AccountRepository(context);
    final VaultSyncEngine engine = new VaultSyncEngine(context, accounts);
    final SecureRandom random = new SecureRandom();
    /**
     * Gives each test a fresh root, which the server serves and under which serve makes the dav
     * folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    WebDavServer server;

    @After
    public void stop() {
        // Only the tests that call serve have a server to close.
        if (server != null) {
            server.close();
        }
    }

    /** Starts the WebDAV stand-in, points the account at it, and gives the vault file's place there. */
    Path serve() throws Exception {
        // The server checks the user alice and the password app-pass, the same pair setAccount
        // stores, so requests are accepted until a test stores another password.
        server = new WebDavServer(folder.getRoot().toPath(), "alice", "app-pass");
        setAccount("app-pass");
        // The dav folder sits under the served root, and the account names dav and vault.velralix,
        // so the returned path is the remote vault file; writing to it stands for an upload by
        // another device.
        return folder.newFolder("dav").toPath().resolve("vault.velralix");
    }

    void setAccount(String password) {
        // Sets the server's dav URL, the user, the given password and the vault file name through
        // copy; calling it with a wrong password is how the tests get an HTTP 401.
        accounts.update(record -> AccountRecord.copy(record, server.url() + "dav", "alice", password, "vault.velralix", null, null, null, 0L, 0L, 0, null, 2032));
    }

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        // runBlocking returns the block's result or rethrows its exception, which lets
        // assertThrows see the engine's IllegalStateException and IllegalArgumentException through
        // run.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException ex) {
            // Turns the checked interrupt into an error so the lambdas passed to run need no
            // throws clause.
            throw new AssertionError(ex);
        }
    }

    Vault stored(Function2 unwrapper) {
        // Reads what the engine persisted rather than its in-memory vault, so a test can check
        // that the stored bytes open under the expected unwrapper.
        return new VaultReader(Base64Codec.decode(accounts.currentAccount().vaultFile)).open(unwrapper);
    }

    static PasskeyEntry entry(String credentialId, String rpId, long counter) {
        // Only the credential id, relying-party id and counter vary; the assertions compare these
        // entries with stored ones by equality, so equal arguments give entries that match what
        // the engine stored.
        return new PasskeyEntry(credentialId, rpId, "alice", "Alice", -7, counter, 100);
    }

    @Test
    public void createsUnlocksAndLocks() {
        // With no vault stored, unlock has nothing to open; create makes one under the passphrase.
        assertThrows(IllegalStateException.class, () -> run((scope, c) -> engine.unlock(PASSPHRASE.clone(), c)));
        run((scope, c) -> engine.create(PASSPHRASE.clone(), c));
        // create writes the account file into the app's files directory, which the fresh
        // AccountRepository below reads back.
        assertTrue(new File(context.getFilesDir(), "account.properties").exists());
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 0), c));
        // A new repository reads the file from disk, so the count of one shows savePasskey
        // persisted the vault and not just the engine's copy.
        Vault reopened = new VaultReader(Base64Codec.decode(new AccountRepository(context).currentAccount().vaultFile))
                .open(new PassphraseUnwrapper(PASSPHRASE));
        assertEquals(1, reopened.passkeys.size());

        run((scope, c) -> engine.lockVault(c));
        // After lockVault, saving throws IllegalStateException and a wrong passphrase throws
        // IllegalArgumentException, while findPasskeys gives an empty list instead of throwing.
        assertThrows(IllegalStateException.class, () -> run((scope, c) -> engine.savePasskey(entry("cred-2", "example.com", 0), c)));
        assertThrows(IllegalArgumentException.class, () -> run((scope, c) -> engine.unlock("wrong".toCharArray(), c)));
        assertTrue(engine.findPasskeys("example.com").isEmpty());

        run((scope, c) -> engine.unlock(PASSPHRASE.clone(), c));
        assertEquals(1, engine.findPasskeys("example.com").size());
        run((scope, c) -> engine.lockNow(c));
        // The master key taken from the opened file unlocks the vault with no passphrase.
        run((scope, c) -> engine.unlockWithMasterKey(reopened.key, c));
        assertEquals(1, engine.findPasskeys("example.com").size());

        // Idle for less than the auto-lock time keeps it open, longer locks it.
        accounts.update(record -> AccountRecord.copy(record, null, null, null, null, null, null, null, 0L, 0L, 60, null, 1535));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(59));
        run((scope, c) -> engine.lockIfIdle(c));
        assertEquals(1, engine.findPasskeys("example.com").size());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        run((scope, c) -> engine.lockIfIdle(c));
        assertTrue(engine.findPasskeys("example.com").isEmpty());
    }

    @Test
    public void waitsForTheMutexAndGoesOnInItsFrame() throws Exception {
        run((scope, c) -> engine.importVault(VaultTest.newVault().encode(new SecureRandom()), "correct horse battery".toCharArray(), c));
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 0), c));
        // The test's own call holds the mutex, so any engine job that takes it must wait.
        run((scope, c) -> engine.mutex.lock(null, c));
        Thread locking = new Thread(() -> run((scope, c) -> engine.lockNow(c)));
        locking.start();
        // After 200 ms the locking thread is still waiting and the passkey is still found, which
        // shows lockNow waits for the mutex while findPasskeys reads without it.
        locking.join(200);
        assertEquals(1, engine.findPasskeys("example.com").size());
        // Releasing the mutex lets lockNow go on; after join the vault is locked and nothing is
        // found.
        engine.mutex.unlock(null);
        locking.join();
        assertTrue(engine.findPasskeys("example.com").isEmpty());
    }

    @Test
    public void savesRemovesAndFindsPasskeys() {
        // Importing under the passphrase the new vault was encoded with leaves the vault unlocked,
        // which the saves below need.
        run((scope, c) -> engine.importVault(VaultTest.newVault().encode(new SecureRandom()), "correct horse battery".toCharArray(), c));
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 0), c));
        run((scope, c) -> engine.savePasskey(entry("cred-2", "other.org", 0), c));
        // Saving cred-1 again with counter 5 replaces the first entry rather than adding one, so
        // only one cred-1 is stored.
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 5), c));
        // Besides dropping the entry, removal leaves a tombstone naming cred-2 in the stored
        // vault.
        run((scope, c) -> engine.removePasskey("cred-2", c));

        Vault vault = stored(new PassphraseUnwrapper("correct horse battery".toCharArray()));
        assertEquals(List.of(entry("cred-1", "example.com", 5)), vault.passkeys);
        assertEquals("cred-2", vault.tombstones.get(0).credentialId);
        assertEquals(List.of(entry("cred-1", "example.com", 5)), engine.findPasskeys("example.com"));
        assertTrue(engine.findPasskeys("other.org").isEmpty());
    }

    @Test
    public void enrollsThisDevice() throws Exception {
        // With no vault yet there is nothing to enroll, so it returns false; after the import it
        // returns true.
        assertFalse(run((scope, c) -> engine.enrollThisDevice(c)));
        run((scope, c) -> engine.importVault(VaultTest.newVault().encode(new SecureRandom()), "correct horse battery".toCharArray(), c));
        assertTrue(run((scope, c) -> engine.enrollThisDevice(c)));

        DeviceKeyStore.DeviceKey device = engine.deviceKeyStore.read();
        // Opening the stored vault with the device key store's key pair and id shows enrollment
        // wrapped the vault for this device and listed it first.
        Vault vault = stored(new DeviceUnwrapper(device.publicKey, device.privateKey, device.id));
        assertNotNull(vault);
        assertEquals(device.id, vault.devices.get(0).deviceId);
    }

    @Test
    public void importsABackup() {
        Vault backup = VaultTest.newVault();
        backup.addPasskey(entry("cred-1", "example.com", 0));
        backup.addPasskey(entry("cred-2", "example.com", 0));
        byte[] file = backup.encode(new SecureRandom());

        // A wrong passphrase gives a Failure whose reason is the text wrong passphrase, and a file
        // cut to 20 bytes also fails; neither leaves any passkey to find.
        VaultSyncEngine.SyncOutcome wrong = run((scope, c) -> engine.importVault(file, "wrong".toCharArray(), c));
        assertEquals("wrong passphrase", ((VaultSyncEngine.SyncOutcome.Failure) wrong).getReason());
        VaultSyncEngine.SyncOutcome broken = run((scope, c) -> engine.importVault(Arrays.copyOf(file, 20), "correct horse battery".toCharArray(), c));
        assertTrue(broken instanceof VaultSyncEngine.SyncOutcome.Failure);
        assertTrue(engine.findPasskeys("example.com").isEmpty());

        VaultSyncEngine.SyncOutcome imported = run((scope, c) -> engine.importVault(file, "correct horse battery".toCharArray(), c));
        assertEquals(2, ((VaultSyncEngine.SyncOutcome.Success) imported).getCount());
        assertEquals(2, engine.findPasskeys("example.com").size());
        // On success the stored file is the imported bytes unchanged, and the local version starts
        // at 1.
        assertArrayEquals(file, Base64Codec.decode(accounts.currentAccount().vaultFile));
        assertEquals(1, accounts.currentAccount().localVersion);
    }

    @Test
    public void syncsThroughTheServer() throws Exception {
        Path remote = serve();
        // Before any vault exists there is nothing to upload, so the first sync fails.
        assertTrue(run((scope, c) -> engine.sync(c)) instanceof SyncResult.Failure);
        Vault vault = VaultTest.newVault();
        vault.addPasskey(entry("cred-1", "example.com", 0));
        run((scope, c) -> engine.importVault(vault.encode(random), "correct horse battery".toCharArray(), c));

        // With no remote file the sync creates it; the account keeps the returned etag and a
        // synced version of 2, one above the local version 1 that an import sets.
        SyncResult.Created created = (SyncResult.Created) run((scope, c) -> engine.sync(c));
        assertEquals(created.getEtag(), accounts.currentAccount().etag);
        assertEquals(2, accounts.currentAccount().syncedVersion);
        // Nothing changed on either side, so the next sync gives the Idle singleton; after a local
        // save it gives Synced.
        assertSame(SyncResult.Idle.INSTANCE, run((scope, c) -> engine.sync(c)));
        run((scope, c) -> engine.savePasskey(entry("cred-2", "example.com", 0), c));
        assertTrue(run((scope, c) -> engine.sync(c)) instanceof SyncResult.Synced);

        // Another device renames cred-1.
        byte[] older = Files.readAllBytes(remote);
        // Opening the remote bytes with a copy of the vault's master key and writing back a
        // changed cred-1 plays another device's edit of the same passkey.
        Vault other = new VaultReader(older).open(new ByteCopier(vault.key));
        other.addPasskey(new PasskeyEntry("cred-1", "example.com", "alice", "Alice at work", -7, 0, 500));
        Files.write(remote, other.encode(random));
        // Both sides changed cred-1, so the sync merges and reports one conflict.
        SyncResult.SuccessWithConflicts merged = (SyncResult.SuccessWithConflicts) run((scope, c) -> engine.sync(c));
        assertEquals(1, merged.getConflicts().size());

        // The server goes back to an older copy while this device has changes: a fork to accept.
        run((scope, c) -> engine.savePasskey(entry("cred-3", "example.com", 0), c));
        Files.write(remote, older);
        // The earlier remote bytes carry a version older than the one synced before while a local
        // save is pending, so sync refuses them and records the remote version in pendingFork.
        SyncResult.RemoteUnusable fork = (SyncResult.RemoteUnusable) run((scope, c) -> engine.sync(c));
        assertEquals("The server went back to version 4, older than version 6 synced before, while this device has newer changes",
                VaultSyncEngine.describeCause(context, fork.getCause()));
        assertEquals(Long.valueOf(4), accounts.currentAccount().pendingFork);
        // Accepting clears pendingFork, after which a sync succeeds again.
        run((scope, c) -> engine.acceptRemoteVersion(c));
        assertNull(accounts.currentAccount().pendingFork);
        assertTrue(run((scope, c) -> engine.sync(c)) instanceof SyncResult.Success);

        setAccount("wrong");
        // With the wrong password the fetch is refused, and the reason text carries the HTTP 401.
        SyncResult.Failure refused = (SyncResult.Failure) run((scope, c) -> engine.sync(c));
        assertTrue(VaultSyncEngine.describeReason(context, refused.getReason()).startsWith("Could not fetch the vault from the server: HTTP 401"));
    }

    @Test
    public void restoresFromTheServer() throws Exception {
        Path remote = serve();
        char[] passphrase = "correct horse battery".toCharArray();
        // With no file on the server and no local vault, the state is Unknown.
        assertSame(VaultSyncEngine.SyncReason.Unknown.INSTANCE, run((scope, c) -> engine.checkUnlockState(passphrase, c)));
        Vault vault = VaultTest.newVault();
        vault.addPasskey(entry("cred-1", "example.com", 0));
        // The vault exists only on the server; nothing is stored locally yet.
        Files.write(remote, vault.encode(random));

        setAccount("wrong");
        VaultSyncEngine.SyncReason refused = run((scope, c) -> engine.checkUnlockState(passphrase, c));
        // A refused login gives a Custom reason whose text starts with the HTTP status.
        assertTrue(((VaultSyncEngine.SyncReason.Custom) refused).getText().startsWith("HTTP 401"));
        setAccount("app-pass");
        // Robolectric's connectivity shadow marks the default network inactive, which the check
        // reports as NoNetwork; the next line turns the network back on.
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        assertSame(VaultSyncEngine.SyncReason.NoNetwork.INSTANCE, run((scope, c) -> engine.checkUnlockState(passphrase, c)));
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(true);
        VaultSyncEngine.SyncReason wrong = run((scope, c) -> engine.checkUnlockState("wrong".toCharArray(), c));
        // The wrong passphrase gives a Message reason with the text wrong passphrase.
        assertEquals("wrong passphrase", ((VaultSyncEngine.SyncReason.Message) wrong).getText());

        // The right passphrase gives Unauthorized, and the check alone loads no passkeys;
        // recoverFromBackup then fetches the server's vault, with its one passkey and a synced
        // version of 1.
        assertSame(VaultSyncEngine.SyncReason.Unauthorized.INSTANCE, run((scope, c) -> engine.checkUnlockState(passphrase, c)));
        assertTrue(engine.findPasskeys("example.com").isEmpty());
        run((scope, c) -> engine.recoverFromBackup(c));
        assertEquals(1, engine.findPasskeys("example.com").size());
        assertEquals(1, accounts.currentAccount().syncedVersion);

        // Restoring now would drop a change that no sync took.
        run((scope, c) -> engine.savePasskey(entry("cred-2", "example.com", 0), c));
        assertSame(VaultSyncEngine.SyncReason.Conflict.INSTANCE, run((scope, c) -> engine.checkUnlockState(passphrase, c)));
    }
}
