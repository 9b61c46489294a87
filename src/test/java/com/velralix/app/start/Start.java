package com.velralix.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.credentials.GetCredentialResponse;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.service.credentials.CredentialProviderService;

import androidx.biometric.BiometricPrompt;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.credentials.provider.PublicKeyCredentialEntry;
import androidx.lifecycle.ViewModelKt;

import app.vault.sync.VaultSyncEngine;

import com.velralix.app.provider.CredentialActivity;
import com.velralix.app.provider.CredentialProviderTest;
import com.velralix.app.provider.PasskeyProviderService;
import com.velralix.app.ui.HybridTest;
import com.velralix.app.ui.MainActivity;
import com.velralix.app.ui.SettingsTest;
import com.velralix.app.ui.VaultViewModel;

import compose.ComposeTree;

import hybrid.Computer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import keystore.SoftwareKeyStore;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.util.ReflectionHelpers;

import pairing.PairingSession;

import webdav.WebDavServer;

/**
 * The start: the WebDAV and computer stand-ins on this machine, MainActivity under Robolectric, and a
 * script of user steps (the file in the property start.script), with the screen printed after each
 * step once the work it started has ended. The steps are listed in the README; ${webdav} stands for
 * the WebDAV stand-in's address (user alice, password app-pass), ${code} for the computer's last code
 * and ${shown} for the text of the QR code that the app showed last.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    ShadowActivity.PermissionsRequest lastAsked;
    final List<String> granted = new ArrayList<>();
    /** Whether the computer has had its answer, or given up, since it last asked. */
    boolean computerEnded;

    @Test
    public void start() throws Exception {
        Path root = Files.createTempDirectory("webdav");
        Files.createDirectories(root.resolve("dav"));
        ExecutorService computerSide = Executors.newSingleThreadExecutor();
        try (WebDavServer server = new WebDavServer(root, "alice", "app-pass"); Computer computer = new Computer()) {
            System.out.println("WebDAV stand-in at " + server.url() + "dav/ (user alice, password app-pass)");
            System.setProperty(PairingSession.TUNNEL_PROPERTY, computer.address());
            // The device's key store, for biometric unlock, and its strong biometrics.
            Security.addProvider(new SoftwareKeyStore());
            ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            launch();
            show("start");
            Path script = Path.of(System.getProperty("start.script"));
            String code = "";
            String shown = "";
            Future<Integer> asked = null;
            String request = null;
            List<PublicKeyCredentialEntry> entries = List.of();
            for (String line : Files.readAllLines(script)) {
                String step = line.strip().replace("${webdav}", server.url()).replace("${code}", code).replace("${shown}", shown);
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                String argument = step.contains(" ") ? step.substring(step.indexOf(' ') + 1) : "";
                String[] words = argument.split(" ");
                switch (step.split(" ")[0]) {
                    case "type":
                        ComposeTree.type(activity, argument.substring(0, argument.indexOf(": ")), argument.substring(argument.indexOf(": ") + 2));
                        break;
                    case "click":
                        ComposeTree.click(activity, argument);
                        break;
                    case "link":
                        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(argument)));
                        break;
                    case "pick":
                        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
                        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                                new Intent().setData(Uri.fromFile(script.resolveSibling(argument).toFile())));
                        break;
                    case "back":
                        // A key press, as a touch, goes through onUserInteraction first.
                        activity.onUserInteraction();
                        activity.onBackPressed();
                        break;
                    case "wait":
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(argument)));
                        break;
                    case "computer":
                        // The computer asks on its own thread; "computer answer" waits for what it got.
                        boolean verify = step.endsWith(" verify");
                        if (words[0].equals("answer")) {
                            try {
                                System.out.printf("The computer got status 0x%02X%n", asked.get(30, TimeUnit.SECONDS));
                            } catch (ExecutionException e) {
                                System.out.println("The computer's request failed: " + e.getCause());
                            }
                            computerEnded = true;
                        } else {
                            computerEnded = false;
                            code = computer.link();
                            System.out.println("The computer shows the code " + code);
                            asked = computerSide.submit(words[0].equals("register")
                                    ? () -> computer.makeCredential(words[1], words[2], verify) : () -> computer.getAssertion(words[1], verify));
                        }
                        break;
                    case "scan":
                        // The analyzer closes the frame once it has read it, and a code that it read is taken by then: its
                        // dialog goes, or shows why the code is refused. ZXing cannot read about one code in a hundred as
                        // drawn, at any size, so a frame that the app did not take is seen again upside down, as a camera
                        // in the hand would see it.
                        VaultViewModel.UiState before = activity.getViewModel().uiState.getValue();
                        ImageProxy frame = ImageProxy.qrCode(argument);
                        for (int turn = 0; turn < 2 && !taken(before); turn++, frame = upsideDown(frame)) {
                            ProcessCameraProvider.getInstance(activity).get().show(frame);
                            for (int i = 0; i < 500 && !frame.closed; i++) {
                                Thread.sleep(10);
                            }
                        }
                        break;
                    case "fingerprint":
                        BiometricPrompt.nextOutcome = argument.equals("ok") ? BiometricPrompt.SUCCEEDED
                                : argument.equals("cancel") ? BiometricPrompt.ERROR_USER_CANCELED : Integer.parseInt(argument);
                        break;
                    case "secure-lock":
                        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(argument.equals("on"));
                        break;
                    case "leave":
                        controller.pause().stop();
                        break;
                    case "return":
                        controller.restart().resume();
                        break;
                    case "browser":
                        SettingsTest.installBrowser(words[0], argument.substring(words[0].length() + 1), words[0].getBytes(StandardCharsets.UTF_8));
                        break;
                    case "credential":
                        if (words[0].equals("pick")) {
                            Intent opened = CredentialProviderTest.picked(entries.get(Integer.parseInt(words[1]) - 1), request, new byte[] {9, 8, 7});
                            Activity picked = Robolectric.buildActivity(CredentialActivity.class, opened).setup().get();
                            Intent result = shadowOf(picked).getResultIntent();
                            System.out.println(shadowOf(picked).getResultCode() != Activity.RESULT_OK ? "Result: cancelled" : "Result: "
                                    + result.getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE, GetCredentialResponse.class)
                                    .getCredential().getData().getString(CredentialActivity.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON));
                        } else {
                            // The system asks the provider for the site's passkeys, with a new challenge.
                            request = new JSONObject().put("rpId", argument).put("challenge", Base64.getUrlEncoder().withoutPadding()
                                    .encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8))).toString();
                            entries = CredentialProviderTest.ask(Robolectric.setupService(PasskeyProviderService.class), request);
                            for (int i = 0; i < entries.size(); i++) {
                                System.out.println("Entry " + (i + 1) + ": " + entries.get(i).getUsername() + " (" + entries.get(i).getDisplayName() + ")");
                            }
                        }
                        break;
                    case "new-device":
                        // A fresh install beside the same servers: no vault, no account, no keys, no permissions.
                        controller.pause().stop().destroy();
                        ReflectionHelpers.setStaticField(VaultSyncEngine.class, "sharedApplication", null);
                        for (File file : activity.getFilesDir().listFiles()) {
                            file.delete();
                        }
                        activity.deleteSharedPreferences("diagnostics");
                        Security.removeProvider("AndroidKeyStore");
                        Security.addProvider(new SoftwareKeyStore());
                        shadowOf(activity.getApplication()).denyPermissions(granted.toArray(new String[0]));
                        launch();
                        break;
                    case "permission":
                        ShadowActivity.PermissionsRequest answered = HybridTest.answer(activity,
                                argument.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                        if (argument.equals("grant")) {
                            granted.addAll(List.of(answered.requestedPermissions));
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown step: " + step);
                }
                show(step);
                if (activity.getViewModel().uiState.getValue().revealedCode != null) {
                    shown = activity.getViewModel().uiState.getValue().revealedCode;
                }
            }
        } finally {
            computerSide.shutdownNow();
            System.clearProperty(PairingSession.TUNNEL_PROPERTY);
        }
    }

    void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Prints the screen once the work that the step started has ended, and a permission that the app asked for since. */
    void show(String step) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && working(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The change that ended the work may have come from another thread after the last pass of the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.settle(activity);
        System.out.println("> " + step + "\n" + ComposeTree.print(activity));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            System.out.println("The app asks for the permission " + String.join(", ", asked.requestedPermissions) + "\n");
        }
        lastAsked = asked;
    }

    /**
     * Whether the view model's work runs (a sync, a refresh, an unlock), or a hybrid session is on its way to a request (its
     * Approval step comes just before the request), or has yet to take the end of a computer that has had its answer.
     */
    boolean working() {
        VaultViewModel model = activity.getViewModel();
        VaultViewModel.UiState state = model.uiState.getValue();
        Job job = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        int step = state.hybridStatus.compareTo(VaultViewModel.Phase.Approval);
        return state.isBusy || SequencesKt.any(job.getChildren(), Job::isActive) || state.overlay == VaultViewModel.Overlay.HybridRequest
                && (step < 0 || step == 0 && (state.pendingHybrid == null || computerEnded));
    }

    /** Whether the app has taken a scanned code since the state before: the scanner is gone, or says why it refused the code. */
    boolean taken(VaultViewModel.UiState before) {
        VaultViewModel.UiState state = activity.getViewModel().uiState.getValue();
        return state.overlay != before.overlay || state.fidoScanAttempt != before.fidoScanAttempt
                || state.pairingScanAttempt != before.pairingScanAttempt;
    }

    /** The frame turned half round. */
    static ImageProxy upsideDown(ImageProxy frame) {
        ImageProxy.PlaneProxy plane = frame.getPlanes()[0];
        byte[] seen = plane.getBuffer().array();
        byte[] turned = new byte[seen.length];
        int stride = plane.getRowStride();
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                turned[y * stride + x] = seen[(frame.getHeight() - 1 - y) * stride + frame.getWidth() - 1 - x];
            }
        }
        return new ImageProxy(turned, frame.getWidth(), frame.getHeight(), stride);
    }
}
