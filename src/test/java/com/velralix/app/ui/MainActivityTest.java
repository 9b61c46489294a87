/*
 * Drives MainActivity under Robolectric through first start, vault creation, unlock, manual and
 * timed locking, and the message that clears itself. The helpers share the controller and activity
 * fields, so launch or createVault must run before type, click or shows. Each interaction is
 * followed by settle, which runs the main looper and then the Compose tree, so an assertion reads
 * the screen after the change. endProcess locks the engine held by the application, so the next
 * launch sees what a fresh start would see.
 */
package com.velralix.app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;

import app.vault.sync.AccountRepository;
import app.vault.sync.VaultSyncEngine;

import compose.ComposeTree;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** The first jobs of the program: start, create, unlock, lock and auto-lock, and the messages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept beside the activity so a test can pause and resume the same instance, which is how the
     * auto-lock check is triggered.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Each call builds a new activity and replaces both fields, so every later helper acts on the
     * newest one.
     */
    void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Ends the process that held the vault, as a new start of the app finds it: locked. */
    static void endProcess() throws InterruptedException {
        // The engine is fetched through the application context, so the activity that used it does
        // not matter; runBlocking returns only once lockNow has finished.
        VaultSyncEngine engine = VaultSyncEngine.get(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> engine.lockNow(c));
    }

    /**
     * The looper runs first so posted state changes have landed before the Compose tree settles.
     */
    void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.settle(activity);
    }

    /**
     * Searches the printed tree for the words wrapped in double quotes, not for the bare words.
     */
    boolean shows(String words) {
        return ComposeTree.print(activity).contains("\"" + words + "\"");
    }

    void type(String label, String text) {
        ComposeTree.type(activity, label, text);
        settle();
    }

    void click(String words) {
        ComposeTree.click(activity, words);
        settle();
    }

    /**
     * Starts from a new launch, and the passphrase here is the one that unlock calls in these and
     * the other test classes pass.
     */
    void createVault() {
        launch();
        type("Passphrase", "correct horse");
        type("Repeat the passphrase", "correct horse");
        click("Create vault");
    }

    /**
     * Expects the unlock screen to be showing already; the field is found by its label.
     */
    void unlock(String passphrase) {
        type("Passphrase", passphrase);
        click("Unlock");
    }

    @Test
    public void startMakesChannelsAsksForNotificationsAndShowsSetupOrUnlock() throws Exception {
        // A fresh start creates both notification channels with their importances, asks for
        // POST_NOTIFICATIONS, and offers setup because no vault exists yet.
        launch();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel("velralix_sync_status").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("velralix_security").getImportance());
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(shows("Create a new vault"));

        // Once a vault exists and the engine is locked, the same start offers unlock instead of
        // setup.
        createVault();
        endProcess();
        launch();
        assertTrue(shows("Unlock your vault"));
    }

    @Test
    public void createMakesTheVaultOnlyWhenTheConfirmationMatches() {
        launch();
        // The text node is found, so its parent is checked, since the enabled flag belongs to the
        // button around the text.
        assertFalse(ComposeTree.find(activity, "Create vault").parent.enabled);
        type("Passphrase", "correct horse");
        type("Repeat the passphrase", "correct hose");
        // The repeat field differs by one letter, so creation is refused and the account record
        // still has no vault file.
        click("Create vault");
        assertTrue(shows("The passphrases do not match"));
        assertTrue(new AccountRepository(activity).currentAccount().vaultFile.isEmpty());

        // Only the repeat field is retyped; the passphrase field keeps its earlier text.
        type("Repeat the passphrase", "correct horse");
        click("Create vault");
        assertTrue(shows("Your passkeys"));
        assertTrue(shows("Vault created"));
        assertFalse(new AccountRepository(activity).currentAccount().vaultFile.isEmpty());
    }

    @Test
    public void unlockOpensTheVaultOnlyWithItsPassphrase() throws Exception {
        createVault();
        endProcess();
        launch();
        unlock("wrong");
        assertTrue(shows("Unlock failed: wrong passphrase"));
        assertTrue(shows("Unlock your vault"));
        unlock("correct horse");
        assertTrue(shows("Your passkeys"));
    }

    @Test
    public void lockAndAutoLockShowTheUnlockScreen() {
        createVault();
        click("Lock");
        assertTrue(shows("Unlock your vault"));

        // Five minutes in the background lock the vault on return; a touch restarts the time.
        unlock("correct horse");
        // 200 s pass, a touch, then 200 more: 400 s since unlock but only 200 since the touch, so
        // the resume at 138 keeps the vault open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(200));
        activity.onUserInteraction();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(200));
        controller.pause().resume();
        settle();
        assertTrue(shows("Your passkeys"));
        // 301 s with no touch is past the five-minute limit of 300 s, so this resume locks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(301));
        controller.pause().resume();
        settle();
        assertTrue(shows("Unlock your vault"));
    }

    @Test
    public void aMessageClearsFourSecondsAfterItChanges() {
        createVault();
        // 3.9 s is still inside the four-second window, so the message shows; another 0.2 s brings
        // it to 4.1 s and it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        settle();
        assertTrue(shows("Vault created"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
        assertFalse(shows("Vault created"));
    }
}
