/*
 * Drives PasskeySyncer end to end. A local vault holds one passkey and talks through an
 * OkHttpWebDavClient to a WebDavServer in a temporary folder, with MergeCrypto built over the same
 * vault. Other devices are simulated by writing the remote file straight to disk, either before a
 * sync or from the server's beforePut hook. A hook write lands between the syncer's fetch and its
 * upload. The server file is checked by opening it with local's key. The tests cover the first
 * upload, idle and plain syncs, merges with conflicts, lost races up to the retry limit, and the
 * kinds of failure.
 */
package app.sync;

import static app.vault.VaultTest.entry;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.crypto.MergeCrypto;
import app.sync.PasskeySyncer.SyncResult;
import app.vault.ByteCopier;
import app.vault.Vault;
import app.vault.VaultReader;
import app.vault.VaultTest;
import app.vault.sync.MergeConflict;
import com.velralix.core.model.PasskeyEntry;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.function.IntConsumer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import webdav.WebDavServer;

public class PasskeySyncerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final SecureRandom random = new SecureRandom();
    WebDavServer server;
    Path remote;
    Vault local;

    @Before
    public void start() throws IOException {
        server = new WebDavServer(folder.getRoot().toPath(), "alice", "app-pass");
        // The file sits in dav under the served root, which the client reaches as the server URL
        // plus dav plus vault.velralix.
        remote = folder.newFolder("dav").toPath().resolve("vault.velralix");
        local = VaultTest.newVault();
        // Each test starts with cred-1 at counter 1, and local still at version 0 because nothing
        // has been encoded yet.
        local.addPasskey(entry("cred-1", 1, 10));
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Syncs local through the stand-in server. Just before each of the syncer's uploads, another
     * device acts: otherDevice gets the upload's number, from 1.
     */
    SyncResult sync(String password, long lastKnownVersion, IntConsumer otherDevice) throws Exception {
        return sync(password, null, lastKnownVersion, otherDevice);
    }

    /** The same, with the ETag of the last sync. */
    SyncResult sync(String password, String etag, long lastKnownVersion, IntConsumer otherDevice) throws Exception {
        // Each call builds its own syncer and client, so the password can differ from call to
        // call.
        PasskeySyncer syncer = new PasskeySyncer(new OkHttpWebDavClient(server.url() + "dav", "alice", password), "vault.velralix", new MergeCrypto(local));
        // A one-element array lets the lambda keep a count. The count goes up before the hook is
        // called, so the first upload passes 1.
        int[] uploads = {0};
        // Setting beforePut replaces the hook of the previous sync.
        server.beforePut = () -> otherDevice.accept(++uploads[0]);
        return (SyncResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> syncer.sync(local, etag, lastKnownVersion, c));
    }

    /** Another device's copy of local, as it stands now. */
    Vault otherCopy() {
        // Encoding raises local's version and yields its current file. Reopening that file with
        // the shared key gives a separate Vault object that can change on its own.
        return new VaultReader(local.encode(random)).open(new ByteCopier(local.key));
    }

    void upload(byte[] file) {
        try {
            // Writes to disk past the server, so no ETag condition applies to this write.
            Files.write(remote, file);
        } catch (IOException e) {
            // Wrapped as unchecked so that it can run inside an IntConsumer.
            throw new UncheckedIOException(e);
        }
    }

    List<PasskeyEntry> remotePasskeys() throws IOException {
        // Opened with local's key, which every copy in these tests shares.
        return new VaultReader(Files.readAllBytes(remote)).open(new ByteCopier(local.key)).passkeys;
    }

    @Test
    public void firstSyncUploadsTheLocalVault() throws Exception {
        // No file on the server and a known version of 0: the syncer uploads local and reports
        // Created.
        SyncResult.Created created = (SyncResult.Created) sync("app-pass", 0, step -> { });
        assertArrayEquals(created.getBytes(), Files.readAllBytes(remote));
        // Version 1: the upload encoded local for the first time.
        assertEquals(1, created.getVersion());
        assertEquals(List.of(entry("cred-1", 1, 10)), remotePasskeys());
    }

    @Test
    public void anUnchangedServerCopyTakesOnlyLocalChangesUnlessAnotherDeviceWritesFirst() throws Exception {
        SyncResult.Created created = (SyncResult.Created) sync("app-pass", 0, step -> { });
        // The same ETag and version, with no local change, give Idle.
        assertSame(SyncResult.Idle.INSTANCE, sync("app-pass", created.getEtag(), created.getVersion(), step -> { }));
        local.addPasskey(entry("cred-2", 0, 20));
        // Kept, as the app keeps an edit: the version moves on.
        local.encode(random);
        // Only local changed, so the result is Synced, not a merge.
        SyncResult.Synced synced = (SyncResult.Synced) sync("app-pass", created.getEtag(), created.getVersion(), step -> { });
        assertArrayEquals(synced.getBytes(), Files.readAllBytes(remote));

        // Another device writes between the fetch and the upload: the next round merges its change.
        Vault other = otherCopy();
        other.addPasskey(entry("cred-3", 0, 30));
        local.addPasskey(entry("cred-4", 0, 40));
        sync("app-pass", synced.getEtag(), synced.getVersion(), step -> {
            // Only the first upload is preceded by the other device's write, so the retry goes
            // through.
            if (step == 1) {
                upload(other.encode(random));
            }
        });
        // cred-3 from the other copy now sits with local's cred-2 and cred-4.
        assertEquals(List.of(entry("cred-1", 1, 10), entry("cred-2", 0, 20), entry("cred-3", 0, 30), entry("cred-4", 0, 40)), remotePasskeys());
    }

    @Test
    public void mergeSyncUploadsBothSidesPasskeys() throws Exception {
        // The other copy is taken at version 1 and uploaded at version 2, so the server holds
        // changes local has never fetched.
        Vault other = otherCopy();
        other.addPasskey(entry("cred-2", 0, 20));
        // Same credential id as local's cred-1, with another display name, counter 2 and time 30.
        PasskeyEntry renamed = new PasskeyEntry("cred-1", "example.com", "alice", "Alice at work", -7, 2, 30);
        other.addPasskey(renamed);
        upload(other.encode(random));
        local.addPasskey(entry("cred-3", 0, 40));

        SyncResult.SuccessWithConflicts synced = (SyncResult.SuccessWithConflicts) sync("app-pass", 1, step -> { });
        // cred-1 differs between the two sides and is reported as a conflict. The uploaded list
        // keeps the renamed entry.
        assertEquals(List.of(new MergeConflict("cred-1")), synced.getConflicts());
        assertEquals(List.of(renamed, entry("cred-2", 0, 20), entry("cred-3", 0, 40)), remotePasskeys());
        assertArrayEquals(synced.getBytes(), Files.readAllBytes(remote));
    }

    @Test
    public void lostRacesStartOverUpToTheLimit() throws Exception {
        // Another device creates the file after the fetch found none: the upload is refused and
        // the next round merges it instead of overwriting it.
        Vault other = otherCopy();
        other.addPasskey(entry("cred-2", 0, 20));
        byte[] created = other.encode(random);
        sync("app-pass", 1, step -> {
            if (step == 1) {
                upload(created);
            }
        });
        // Both local's cred-1 and the other copy's cred-2 reach the server, so the refused create
        // ended in a merge rather than an overwrite.
        assertEquals(List.of(entry("cred-1", 1, 10), entry("cred-2", 0, 20)), remotePasskeys());

        // Another device uploads before each of this device's uploads.
        SyncResult.Failure failure = (SyncResult.Failure) sync("app-pass", 1, step -> upload(other.encode(random)));
        // Every attempt is refused, and the failure reports 4 attempts.
        assertEquals(4, ((SyncResult.FailureReason.MaxRetriesExceeded) failure.getReason()).getAttempts());
    }

    @Test
    public void reportsFailures() throws Exception {
        // Three bytes that are not a vault file.
        upload(new byte[] {1, 2, 3});
        // With the wrong password the fetch itself is rejected, and the HTTP status line is the
        // detail.
        SyncResult.Failure refused = (SyncResult.Failure) sync("wrong", 0, step -> { });
        assertEquals("HTTP 401 Unauthorized", ((SyncResult.FailureReason.FetchRejected) refused.getReason()).getDetail());
        // With the right password the same bytes are fetched but cannot be used. The cause carries
        // the reader's reason.
        SyncResult.RemoteUnusable unusable = (SyncResult.RemoteUnusable) sync("app-pass", 0, step -> { });
        assertEquals("not a vault file", ((SyncResult.RemoteIssue.InvalidInput) unusable.getCause()).getReason());
        try (RandomAccessFile big = new RandomAccessFile(remote.toFile(), "rw")) {
            // The file is stretched to the same length that VaultTest's size-limit test refuses,
            // and the syncer rejects it at the fetch.
            big.setLength(68222997L);
        }
        SyncResult.Failure oversized = (SyncResult.Failure) sync("app-pass", 0, step -> { });
        assertEquals("the vault on the server is larger than any vault can be", ((SyncResult.FailureReason.FetchRejected) oversized.getReason()).getDetail());
        // With the server closed, the failure is still classed as FetchRejected.
        server.close();
        assertEquals(SyncResult.FailureReason.FetchRejected.class, ((SyncResult.Failure) sync("app-pass", 0, step -> { })).getReason().getClass());
    }
}
