package com.velralix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;

import compose.ComposeTree;

import hybrid.Computer;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import pairing.PairingSession;

/** FIDO hybrid through the program: the computer stand-in shows a code, the app answers its request. */
@RunWith(RobolectricTestRunner.class)
public class HybridTest {
    /**
     * With one thread, the computer's requests run one at a time in the order they were submitted;
     * shutdownNow in tearDown interrupts any that are still blocked.
     */
    final ExecutorService computerSide = Executors.newSingleThreadExecutor();
    Computer computer;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        computer = new Computer();
        // Points the app's pairing session at this computer; the property is cleared after each
        // test so that it does not reach other tests in the same JVM.
        System.setProperty(PairingSession.TUNNEL_PROPERTY, computer.address());
        // The outcome is static and can be left changed by another test, so each test starts from
        // a successful biometric prompt.
        BiometricPrompt.nextOutcome = BiometricPrompt.SUCCEEDED;
    }

    @After
    public void tearDown() throws Exception {
        computer.close();
        computerSide.shutdownNow();
        System.clearProperty(PairingSession.TUNNEL_PROPERTY);
    }

    /** Starts the app with the permissions granted, and creates a vault. */
    void start(String... granted) {
        // Granted before the activity is built, so it sees these permissions from creation on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ComposeTree.type(activity, "Passphrase", "correct horse");
        ComposeTree.type(activity, "Repeat the passphrase", "correct horse");
        click("Create vault");
    }

    void open(String link) {
        // Delivered to the running activity as a new intent, as when a link is opened while the
        // app is shown.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Runs the main looper and the composition until the screen shows the words. */
    void await(String words) throws InterruptedException {
        // At most 2000 passes of 10 ms, about 20 seconds; each pass idles the looper, so work
        // posted from the computer's thread gets run.
        for (int i = 0; i < 2000 && !shows(words); i++) {
            Thread.sleep(10);
        }
        assertTrue(words + " on\n" + ComposeTree.print(activity), shows(words));
    }

    boolean shows(String words) {
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.settle(activity);
        return ComposeTree.print(activity).contains(words);
    }

    void click(String words) {
        ComposeTree.click(activity, words);
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.settle(activity);
    }

    /** The computer's side runs beside the app; its result is the CTAP status that the app sent. */
    int answer(Future<Integer> computerAnswer) throws Exception {
        // Waits at most 20 seconds; a timeout throws and fails the test.
        return computerAnswer.get(20, TimeUnit.SECONDS);
    }

    Future<Integer> computer(Callable<Integer> request) {
        return computerSide.submit(request);
    }

    /** The computer asks for a passkey for alice on example.com, and the dialog shows it. */
    Future<Integer> askToRegister(boolean userVerification) throws Exception {
        // Submitted first, because the computer's call blocks until the app answers; awaiting the
        // dialog on this thread works only with that call already running.
        Future<Integer> status = computer(() -> computer.makeCredential("example.com", "alice", userVerification));
        await("Create a passkey on example.com for alice?");
        return status;
    }

    void deny(Future<Integer> asked) throws Exception {
        click("Deny");
        // Denying sends 0x27, the same byte as a sign-in with no passkeys for the site.
        assertEquals(0x27, answer(asked));
    }

    /** The computer asks for a new passkey for alice; the user approves after a verification. */
    void register() throws Exception {
        // The request asks for user verification, which the app refuses without a secure lock, as
        // the failure test shows.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        open(computer.link());
        Future<Integer> registered = askToRegister(true);
        click("Approve");
        await("Done: the computer has your answer");
        // Status 0 is the success that the computer received.
        assertEquals(0, answer(registered));
        click("Close");
    }

    /** Answers the last permission request as the system does, which also lets the next one be asked. */
    public static ShadowActivity.PermissionsRequest answer(android.app.Activity activity, int grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Clears by reflection the flag that the activity holds while a permission request is
        // pending.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded in the application, so later permission checks pass; a
            // denial leaves the application's permissions unchanged.
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        int[] grants = new int[asked.requestedPermissions.length];
        Arrays.fill(grants, grant);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        return asked;
    }

    @Test
    public void aLinkStartsTheSessionWithBluetoothOnlyAndShowsItsStepsOrTheError() throws Exception {
        start();
        // The first permission request that the app made is denied.
        answer(activity, PackageManager.PERMISSION_DENIED);
        open(computer.link().toLowerCase());
        // After a lower-case link, the last permission request names Bluetooth advertising; with
        // it denied, no request dialog appears.
        ShadowActivity.PermissionsRequest asked = answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(Manifest.permission.BLUETOOTH_ADVERTISE, asked.requestedPermissions[0]);
        assertFalse(shows("Request from a computer"));
        open("https://example.com/");
        // A plain web link starts nothing, so no new permission request appears.
        assertEquals(asked, shadowOf(activity).getLastRequestedPermission());

        // A recreation (a rotation) while Bluetooth is asked for keeps the link for the answer.
        open(computer.link());
        ShadowActivity.PermissionsRequest asking = shadowOf(activity).getLastRequestedPermission();
        // The result is delivered to the recreated activity, not to the one that asked.
        activity = controller.recreate().get();
        shadowOf(activity.getApplication()).grantPermissions(asking.requestedPermissions);
        activity.onRequestPermissionsResult(asking.requestCode, asking.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        await("Waiting for the computer…");
        deny(askToRegister(false));

        open("FIDO:/123x");
        // A malformed code fails at once with its own message.
        await("Connection failed: not a FIDO code");
        open(computer.link());
        await("Waiting for the computer…");
        // Closing the computer while the app waits ends the session in a failure whose reason text
        // is not checked.
        computer.close();
        await("Connection failed: ");
    }

    @Test
    public void registerCreatesAndSavesThePasskeyThatTheComputerChecks() throws Exception {
        start(Manifest.permission.BLUETOOTH_ADVERTISE);
        register();
        // The approved passkey is saved in the vault under the user name that the computer sent.
        assertEquals("alice", activity.getViewModel().getEngine().findPasskeys("example.com").get(0).userName);
        assertFalse(shows("Request from a computer"));

        // A recreation (a rotation) keeps the request that waits: the link that opened the
        // activity is not handled again.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(computer.link()))).setup();
        activity = controller.get();
        // The recreation happens while the request dialog is shown; the same dialog must come back
        // and still answer the computer.
        Future<Integer> asked = askToRegister(false);
        activity = controller.recreate().get();
        await("Create a passkey on example.com for alice?");
        deny(asked);
    }

    @Test
    public void signInSignsWithThePasskeyAndARisingCount() throws Exception {
        start(Manifest.permission.BLUETOOTH_ADVERTISE);
        register();
        open(computer.link());
        Future<Integer> signedIn = computer(() -> computer.getAssertion("example.com", true));
        await("Sign in to example.com with");
        click("alice");
        await("Done: the computer has your answer");
        assertEquals(0, answer(signedIn));
        // The first sign-in raises the stored counter to 1.
        assertEquals(1, activity.getViewModel().getEngine().findPasskeys("example.com").get(0).counter);
    }

    @Test
    public void denyAndFailuresSendTheStatusByteThatTheCodeNames() throws Exception {
        start(Manifest.permission.BLUETOOTH_ADVERTISE);
        open(computer.link());
        deny(askToRegister(false));
        assertFalse(shows("Request from a computer"));

        // This device has no secure lock, so it can not verify the user that the request asks for.
        open(computer.link());
        Future<Integer> unverified = askToRegister(true);
        click("Approve");
        await("this device cannot verify you");
        // With verification asked for and no secure lock, the computer gets 0x2B.
        assertEquals(0x2B, answer(unverified));

        open(computer.link());
        // This test never stored a passkey, so the sign-in has nothing to offer.
        Future<Integer> none = computer(() -> computer.getAssertion("example.com", false));
        await("Sign in to example.com with");
        click("Approve");
        await("No passkeys for this site");
        assertEquals(0x27, answer(none));
    }

    @Test
    public void aCodeFromTheScannerOrTypedInStartsTheSession() throws Exception {
        start(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.CAMERA);
        click("Sign in on a computer");
        shadowOf(Looper.getMainLooper()).idle();
        // A QR code that does not come from a computer is refused with a message, not ignored.
        ProcessCameraProvider.getInstance(activity).get().show(ImageProxy.qrCode("https://example.com/"));
        await("This is not a code from a computer");
        click("Close");
        click("Sign in on a computer");
        shadowOf(Looper.getMainLooper()).idle();
        ProcessCameraProvider.getInstance(activity).get().show(ImageProxy.qrCode(computer.link()));
        deny(askToRegister(false));

        click("Sign in on a computer");
        await("Connect");
        // The same link, typed into the field, starts the session as well.
        ComposeTree.type(activity, "Code from the computer (FIDO:/…)", computer.link());
        click("Connect");
        deny(askToRegister(false));
    }
}
