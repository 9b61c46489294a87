/*
 * Exercises the vault screen of MainActivity: listing and showing passkey details, deleting,
 * syncing against a local WebDAV server including a server that went back to an older version,
 * importing a file, and restoring from the server on setup. Passkeys are written straight through
 * the view model's engine, and the vault is locked and unlocked again so the list shows them.
 * settle waits while the view model reports busy, so a sync or restore has ended before the screen
 * is read. wipe locks the engine and rewrites the account record so the next launch starts with no
 * vault; the server started by useServer is closed after each test.
 */
package com.velralix.app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.util.Base64Codec;
import app.vault.sync.AccountRepository.AccountRecord;
import app.vault.sync.AccountRepository;
import app.vault.sync.VaultSyncEngine;

import com.velralix.core.model.PasskeyEntry;

import compose.ComposeTree;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webdav.WebDavServer;

/** The vault screen's jobs: the passkeys, delete, sync and the server's version, import and restore. */
@RunWith(RobolectricTestRunner.class)
public class VaultScreenTest {
    MainActivity activity;
    /**
     * Set only by useServer; stopServer closes it after the test when it was started.
     */
    WebDavServer server;
    Path root;

    void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    /** Work started off the main thread (a sync, a restore) ends before the screen is read. */
    void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && activity.getViewModel().uiState.getValue().isBusy; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ComposeTree.settle(activity);
    }

    boolean shows(String words) {
        return ComposeTree.print(activity).contains("\"" + words + "\"");
    }

    /**
     * Unlike shows, each word is matched as a plain substring; a failure prints the whole tree in
     * its message.
     */
    void expect(String... words) {
        for (String word : words) {
            assertTrue(word + " on\n" + ComposeTree.print(activity), ComposeTree.print(activity).contains(word));
        }
    }

    void type(String label, String text) throws Exception {
        ComposeTree.type(activity, label, text);
        settle();
    }

    void click(String words) throws Exception {
        ComposeTree.click(activity, words);
        settle();
    }

    /** A passkey saved into the unlocked vault, as the jobs that make or use one save it. */
    void save(PasskeyEntry entry) throws Exception {
        // Runs the engine's upsert to completion on this thread, without any screen action.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.getViewModel().getEngine().upsert(entry, c));
    }

    /** A vault holding one passkey, opened again so the screen lists it. */
    void vaultWithPasskey() throws Exception {
        launch();
        type("Passphrase", "correct horse");
        type("Repeat the passphrase", "correct horse");
        click("Create vault");
        // Algorithm -7 is shown as ES256 and the use count 3 as "Used 3 times", as the listing
        // test expects.
        save(new PasskeyEntry("cred-1", "example.com", "alice", "Alice", -7, 3, 100, null, "dXNlcg"));
        // Locking and unlocking again makes the screen list the passkey that was saved behind its
        // back.
        click("Lock");
        type("Passphrase", "correct horse");
        click("Unlock");
    }

    /** The account points at the WebDAV stand-in, through the settings screen. */
    void useServer() throws Exception {
        root = Files.createTempDirectory("webdav");
        Files.createDirectories(root.resolve("dav"));
        server = new WebDavServer(root, "alice", "app-pass");
        click("Settings");
        // The folder URL has no trailing slash, and the file is expected at dav/vault.velralix.
        type("Server folder URL", server.url() + "dav");
        type("User name", "alice");
        type("App password", "app-pass");
        click("Save");
        activity.onBackPressed();
        settle();
    }

    /** The app started anew, with the account given and no vault. */
    void wipe(String server, String user, String password) throws Exception {
        // Locks first, so the next launch reads the rewritten record instead of finding an open
        // vault.
        MainActivityTest.endProcess();
        VaultSyncEngine.get(RuntimeEnvironment.getApplication()).accounts.update(record ->
                AccountRecord.copy(record, server, user, password, "vault.velralix", "", "", "", 0L, 0L, 300, null, 0));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void listsPasskeysAndShowsOneWithItsDetailsUntilBack() throws Exception {
        vaultWithPasskey();
        // The display name and user name are matched as whole quoted texts, the others as
        // substrings.
        expect("\"Alice\"", "\"alice\"", "example.com", "ES256", "Used 3 times");
        click("Details");
        expect("cred-1", "dXNlcg");
        // Both the system back and the Back button close the details, so the credential id is no
        // longer shown.
        activity.onBackPressed();
        settle();
        assertFalse(shows("cred-1"));
        click("Details");
        click("Back");
        assertFalse(shows("cred-1"));
        expect("Alice");
    }

    @Test
    public void deleteAsksAndRemovesThePasskeyOnlyWhenConfirmed() throws Exception {
        vaultWithPasskey();
        click("Delete passkey");
        // Delete first asks with the passkey's name and site; Cancel keeps it, and only the Delete
        // button in the dialog removes it.
        expect("Delete the passkey of Alice on example.com?");
        click("Cancel");
        assertFalse(shows("Delete passkey?"));
        expect("Alice");
        click("Delete passkey");
        click("Delete");
        expect("Passkey deleted", "No passkeys yet");
        assertFalse(shows("Alice"));
    }

    @Test
    public void syncShowsItsOutcomeAndTheServersOlderVersionCanBeTaken() throws Exception {
        vaultWithPasskey();
        useServer();
        click("Sync now");
        // The first sync uploads and the second finds nothing to send.
        expect("Changes uploaded");
        click("Sync now");
        expect("Already up to date");

        // The server goes back to an older version, after this device synced a newer one; meanwhile
        // this device renamed its passkey, so taking the server's version merges it as a conflict.
        Path file = root.resolve("dav/vault.velralix");
        // Keeps the server's file from before the second passkey, to write back after the device
        // has synced a newer one.
        byte[] older = Files.readAllBytes(file);
        save(new PasskeyEntry("cred-2", "example.org", "bob", null, -7, 0, 200));
        click("Sync now");
        expect("The vault is up to date");
        Files.write(file, older);
        // The same id with a new display name and a later time is a local change, made after the
        // server was put back.
        save(new PasskeyEntry("cred-1", "example.com", "alice", "Alice Smith", -7, 3, 300, null, "dXNlcg"));
        click("Sync now");
        // The sync sees the server's version go back and offers to take the server's version.
        expect("The server went back to version");
        expect("This device's vault and the server's have gone apart: take the server's version, or check the server");
        click("Take the server's version");
        assertFalse(shows("Take the server's version"));
        // Taking the server's version merges the local rename in, and the next sync reports one
        // conflict resolved.
        expect("The server's version is now this device's");
        click("Sync now");
        expect("Synced; 1 conflict resolved");
    }

    @Test
    public void importTakesThePickedFileWithItsPassphrase() throws Exception {
        vaultWithPasskey();
        Path backup = Files.createTempFile("backup", ".velralix");
        // The account stores the vault file as Base64, so it is decoded into a backup file before
        // the account is wiped.
        Files.write(backup, Base64Codec.decode(activity.getViewModel().getAccountRepository().currentAccount().vaultFile));
        wipe("", "", "");
        launch();

        click("Import vault");
        // Import opens the document picker for a result; the test answers with the backup file's
        // URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_OPEN_DOCUMENT.equals(picker.getAction()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup.toFile())));
        settle();
        assertTrue(shows("File: " + backup.getFileName()));
        type("Passphrase", "wrong");
        click("Import");
        // A wrong passphrase leaves the file picked, so only the passphrase is retyped.
        expect("The vault could not be read: wrong passphrase");
        type("Passphrase", "correct horse");
        click("Import");
        expect("1 passkey imported", "Alice");
    }

    @Test
    public void restoreOnSetupOpensTheServersVaultAndSyncs() throws Exception {
        vaultWithPasskey();
        useServer();
        click("Sync now");
        // A server that takes the request and never answers: the restore gives up after a minute.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            wipe("http://127.0.0.1:" + silent.getLocalPort() + "/dav", "alice", "app-pass");
            launch();
            type("Passphrase", "correct horse");
            // The plain ComposeTree click is used because the helper's settle would wait out the
            // busy restore; idling the looper for 61 seconds lets the one-minute limit pass.
            ComposeTree.click(activity, "Restore");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        }
        // The silent socket is closed before settling, and the screen shows the timeout message.
        settle();
        expect("The server did not answer in time");
        wipe(server.url() + "dav", "alice", "app-pass");
        launch();

        type("Passphrase", "wrong");
        click("Restore");
        expect("Unlock failed");
        type("Passphrase", "correct horse");
        // Restore with the right passphrase opens the server's vault, so the passkey is listed.
        click("Restore");
        expect("Alice");
        // The sync starts once the restore has shown its result.
        for (int i = 0; i < 200 && !shows("Already up to date"); i++) {
            Thread.sleep(50);
            settle();
        }
        expect("Vault restored", "Already up to date");
    }
}
