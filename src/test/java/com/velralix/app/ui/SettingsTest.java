/*
 * Exercises the settings screen of MainActivity, each test starting from a freshly created vault
 * opened in settings. Its helpers wait instead of settling once: shows and printed poll the
 * printed Compose tree for up to five seconds, and type and click first wait for their target to
 * appear, so work on other threads such as refresh and sync can finish. The tests cover back
 * navigation, a saved WebDAV account and its sync, the auto-lock chip, the browser allow-list,
 * biometric unlock with a software key store, device enrollment, and the diagnostics log.
 * installBrowser registers a signed browser package with the shadow package manager before the
 * screen reads the installed apps.
 */
package com.velralix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import app.vault.sync.AccountRepository;

import compose.ComposeTree;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.Security;
import java.time.Duration;
import java.util.HexFormat;

import keystore.SoftwareKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;

import store.SettingsStore;

import webdav.WebDavServer;

/** The settings jobs, each from the start: a new vault, then the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Creates a new activity and vault each time; the controller is kept so a test can pause and
     * resume it.
     */
    void openSettings() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        type("Passphrase", "correct horse");
        type("Repeat the passphrase", "correct horse");
        click("Create vault");
        click("Settings");
    }

    void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.settle(activity);
    }

    /** Whether the words show, once the work on other threads (refresh, sync) has had five seconds to end. */
    boolean shows(String words) throws InterruptedException {
        return printed("\"" + words + "\"");
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, settling between tries, and returns the
     * final check without failing on its own. It matches raw printed text such as "Switch [on]",
     * not only quoted words.
     */
    boolean printed(String line) throws InterruptedException {
        for (int wait = 0; wait < 250 && !ComposeTree.print(activity).contains(line); wait++) {
            Thread.sleep(20);
            settle();
        }
        return ComposeTree.print(activity).contains(line);
    }

    void type(String label, String text) throws InterruptedException {
        // The result is ignored; the call only waits until the label is on screen. No settle
        // follows typing, because the next click or shows settles.
        shows(label);
        ComposeTree.type(activity, label, text);
    }

    void click(String words) throws InterruptedException {
        shows(words);
        ComposeTree.click(activity, words);
        settle();
    }

    @Test
    public void opensFromTheVaultWithTheAlgorithmsAndBackClosesIt() throws Exception {
        openSettings();
        assertTrue(shows("Sync account"));
        assertTrue(shows("XChaCha20-Poly1305"));
        activity.onBackPressed();
        assertTrue(shows("Your passkeys"));
        click("Settings");
        click("Back");
        assertTrue(shows("Your passkeys"));
    }

    @Test
    public void theSavedAccountIsShownAgainAndSyncsTheVault() throws Exception {
        Path root = Files.createTempDirectory("webdav");
        Files.createDirectories(root.resolve("dav"));
        try (WebDavServer server = new WebDavServer(root, "alice", "app-pass")) {
            openSettings();
            // The user name is typed with spaces around it; the form later shows it trimmed. The
            // vault file takes the name entered here, inside the dav folder.
            type("Server folder URL", server.url() + "dav/");
            type("User name", " alice ");
            type("App password", "app-pass");
            type("Vault file name", "mine.velralix");
            click("Save");
            click("Back");
            click("Sync now");
            assertTrue(shows("Changes uploaded"));
            assertTrue(Files.exists(root.resolve("dav/mine.velralix")));
            click("Settings");
            // Reopening settings fills the fields from the saved account, not from what was typed.
            assertEquals(server.url() + "dav/", ComposeTree.find(activity, "Server folder URL").text);
            assertEquals("alice", ComposeTree.find(activity, "User name").text);
        }
    }

    @Test
    public void theAutoLockChipSetsTheTimeTheVaultLocksAfter() throws Exception {
        openSettings();
        // The "1 min" chip stores 60 seconds on the account, so 61 seconds in the background locks
        // on resume.
        click("1 min");
        assertEquals(60, new AccountRepository(activity).currentAccount().autoLockSeconds);
        click("Back");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        controller.pause().resume();
        assertTrue(shows("Unlock your vault"));
    }

    @Test
    public void browsersAreListedWithTheirCertificateAndToggleTheAllowList() throws Exception {
        installBrowser("org.example.browser", "Example Browser", new byte[] {1, 2, 3});
        openSettings();
        // SHA-256 of the certificate bytes, as upper-case hex pairs joined by colons.
        String hash = HexFormat.ofDelimiter(":").withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3}));
        // The screen cuts the fingerprint: 29 characters are ten hex pairs and nine colons (10 × 3
        // − 1), followed by "...".
        assertTrue(shows(hash.substring(0, 29) + "..."));
        click("Example Browser");
        assertTrue(printed("Switch [on]"));
        // Turning a browser on writes an entry with its package_name into the stored allow-list
        // JSON; turning it off removes every mention of the package.
        assertTrue(new AccountRepository(activity).currentAccount().allowlist.contains("\"package_name\":\"org.example.browser\""));
        click("Example Browser");
        assertTrue(printed("Switch [off]"));
        assertFalse(new AccountRepository(activity).currentAccount().allowlist.contains("org.example.browser"));
    }

    /** Installs a browser app: it opens https links and is signed with the certificate. */
    public static void installBrowser(String name, String label, byte[] certificate) {
        // The package gets a label and one signing certificate, so the list can show its name and
        // fingerprint.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(certificate)});
        ComponentName browser = new ComponentName(name, name + ".Browser");
        // A VIEW filter with the DEFAULT category and the https scheme registers the activity as a
        // handler for https links.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, links);
    }

    @Test
    public void biometricUnlockKeepsTheWrappedKeyAndUnlocksWithIt() throws Exception {
        // The AndroidKeyStore provider is removed and SoftwareKeyStore is added in its place; the
        // BiometricManager shadow then reports that authentication is possible.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SoftwareKeyStore());
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        openSettings();
        // The prompt's next outcome is this error code, and the screen shows it in the error text;
        // biometric unlock stays off.
        BiometricPrompt.nextOutcome = 7;
        click("Biometric unlock");
        assertTrue(shows("Authentication error 7"));
        BiometricPrompt.nextOutcome = BiometricPrompt.SUCCEEDED;
        click("Biometric unlock");
        assertTrue(shows("Biometric unlock is on"));
        assertTrue(printed("Switch [on]"));
        // Turning biometric unlock on writes the wrapped key to this file in the app's files
        // directory; turning it off at 487 deletes it.
        File wrapped = new File(activity.getFilesDir(), "biometric.key");
        assertTrue(wrapped.exists());
        MainActivityTest.endProcess();
        // After the engine is locked, a new activity offers biometric unlock, which opens the
        // vault with the stored key.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click("Unlock with biometrics");
        assertTrue(shows("Your passkeys"));
        click("Settings");
        assertTrue(printed("Switch [on]"));
        click("Biometric unlock");
        assertFalse(wrapped.exists());
        // The outcome is static, so it is set to the canceled value here rather than left at
        // success.
        BiometricPrompt.nextOutcome = BiometricPrompt.ERROR_USER_CANCELED;
    }

    @Test
    public void enrollingMakesThisDeviceARecipient() throws Exception {
        openSettings();
        // After enrolling, the enroll button is gone and the screen says this device can open the
        // vault without the passphrase.
        click("Enroll this device");
        assertTrue(shows("This device is enrolled"));
        assertTrue(shows("This device can open the vault without the passphrase"));
        assertFalse(ComposeTree.print(activity).contains("Enroll this device"));
    }

    @Test
    public void theDiagnosticsLogIsKeptViewedExportedAndClearedWhileOn() throws Exception {
        openSettings();
        // "View log" stays disabled until the "Diagnostics log" switch is turned on.
        assertFalse(ComposeTree.find(activity, "View log").parent.enabled);
        click("Diagnostics log");
        click("Back");
        click("Sync now");
        // The log line follows the refresh after the sync.
        for (int wait = 0; wait < 250 && new SettingsStore(activity).snapshot().isEmpty(); wait++) {
            Thread.sleep(20);
        }
        click("Settings");
        click("View log");
        assertTrue(ComposeTree.find(activity, "View log").parent.enabled);
        assertTrue(printed("Z Already up to date"));
        click("Export log");
        // Export starts an activity whose EXTRA_INTENT holds the share intent; its text is the
        // log, ending with the newest line and a newline.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Z Already up to date\n"));
        // Clearing empties the log; turning diagnostics off at 523 disables "View log" again.
        click("Clear log");
        click("View log");
        assertFalse(ComposeTree.print(activity).contains("Z Already up to date"));
        click("Close");
        click("Diagnostics log");
        assertFalse(ComposeTree.find(activity, "View log").parent.enabled);
    }
}
