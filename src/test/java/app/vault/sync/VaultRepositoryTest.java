package app.vault.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.util.Base64Codec;
import app.vault.DeviceUnwrapper;
import app.vault.PassphraseUnwrapper;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.VaultTest;

import com.velralix.core.model.PasskeyEntry;

import java.io.File;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The repository's jobs, called as the view model calls them. */
@RunWith(RobolectricTestRunner.class)
public class VaultRepositoryTest {
    static final char[] PASSPHRASE = "a long passphrase".toCharArray();
    final Context context = RuntimeEnvironment.getApplication();
    final AccountRepository accounts = new AccountRepository(context);
    final VaultSyncEngine engine = new VaultSyncEngine(context, accounts);

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException ex) {
            throw new AssertionError(ex);
        }
    }

    Vault stored(W3.p_2 unwrapper) {
        return new VaultReader(Base64Codec.decode(accounts.currentAccount().vaultId)).open(unwrapper);
    }

    static PasskeyEntry entry(String credentialId, String rpId, long counter) {
        return new PasskeyEntry(credentialId, rpId, "alice", "Alice", -7, counter, 100);
    }

    @Test
    public void createsUnlocksAndLocks() {
        // With no vault stored, unlock creates one under the passphrase.
        run((scope, c) -> engine.unlock(PASSPHRASE.clone(), c));
        assertTrue(new File(context.getFilesDir(), "account.properties").exists());
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 0), c));
        Vault reopened = new VaultReader(Base64Codec.decode(new AccountRepository(context).currentAccount().vaultId))
                .open(new PassphraseUnwrapper(PASSPHRASE));
        assertEquals(1, reopened.passkeys.size());

        run((scope, c) -> engine.lockVault(c));
        assertThrows(IllegalStateException.class, () -> run((scope, c) -> engine.savePasskey(entry("cred-2", "example.com", 0), c)));
        assertThrows(IllegalArgumentException.class, () -> run((scope, c) -> engine.unlock("wrong".toCharArray(), c)));
        assertTrue(engine.findPasskeys("example.com").isEmpty());

        run((scope, c) -> engine.unlock(PASSPHRASE.clone(), c));
        assertEquals(1, engine.findPasskeys("example.com").size());
        run((scope, c) -> engine.lockNow(c));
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
        run((scope, c) -> engine.mutex.lock(null, c));
        Thread locking = new Thread(() -> run((scope, c) -> engine.lockNow(c)));
        locking.start();
        locking.join(200);
        assertEquals(1, engine.findPasskeys("example.com").size());
        engine.mutex.unlock(null);
        locking.join();
        assertTrue(engine.findPasskeys("example.com").isEmpty());
    }

    @Test
    public void savesRemovesAndFindsPasskeys() {
        run((scope, c) -> engine.importVault(VaultTest.newVault().encode(new SecureRandom()), "correct horse battery".toCharArray(), c));
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 0), c));
        run((scope, c) -> engine.savePasskey(entry("cred-2", "other.org", 0), c));
        run((scope, c) -> engine.savePasskey(entry("cred-1", "example.com", 5), c));
        run((scope, c) -> engine.removePasskey("cred-2", c));

        Vault vault = stored(new PassphraseUnwrapper("correct horse battery".toCharArray()));
        assertEquals(List.of(entry("cred-1", "example.com", 5)), vault.passkeys);
        assertEquals("cred-2", vault.tombstones.get(0).credentialId);
        assertEquals(List.of(entry("cred-1", "example.com", 5)), engine.findPasskeys("example.com"));
        assertTrue(engine.findPasskeys("other.org").isEmpty());
    }

    @Test
    public void enrollsThisDevice() throws Exception {
        assertFalse(run((scope, c) -> engine.enrollThisDevice(c)));
        run((scope, c) -> engine.importVault(VaultTest.newVault().encode(new SecureRandom()), "correct horse battery".toCharArray(), c));
        assertTrue(run((scope, c) -> engine.enrollThisDevice(c)));

        DeviceKeyStore.DeviceKey device = engine.backupStore.read();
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

        VaultSyncEngine.SyncOutcome wrong = run((scope, c) -> engine.importVault(file, "wrong".toCharArray(), c));
        assertEquals("wrong passphrase", ((VaultSyncEngine.SyncOutcome.Failure) wrong).getReason());
        VaultSyncEngine.SyncOutcome broken = run((scope, c) -> engine.importVault(Arrays.copyOf(file, 20), "correct horse battery".toCharArray(), c));
        assertTrue(broken instanceof VaultSyncEngine.SyncOutcome.Failure);
        assertTrue(engine.findPasskeys("example.com").isEmpty());

        VaultSyncEngine.SyncOutcome imported = run((scope, c) -> engine.importVault(file, "correct horse battery".toCharArray(), c));
        assertEquals(2, ((VaultSyncEngine.SyncOutcome.Success) imported).getCount());
        assertEquals(2, engine.findPasskeys("example.com").size());
        assertArrayEquals(file, Base64Codec.decode(accounts.currentAccount().vaultId));
        assertEquals(1, accounts.currentAccount().localVersion);
    }
}
