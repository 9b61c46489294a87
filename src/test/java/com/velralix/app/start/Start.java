package com.velralix.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.velralix.app.ui.MainActivity;

import compose.ComposeTree;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import webdav.WebDavServer;

/**
 * The start: the WebDAV stand-in on this machine, MainActivity under Robolectric, and a script of
 * user steps (the file in the property start.script), with the screen printed after each step.
 * Steps, one a line: "type LABEL: TEXT", "click TEXT", "link fido:/...", "back", "wait SECONDS",
 * "pick FILE" (the file, beside the script, in the document picker that the app opened); ${webdav} stands for the stand-in's address, whose user is alice with password app-pass.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Path root = Files.createTempDirectory("webdav");
        Files.createDirectories(root.resolve("dav"));
        try (WebDavServer server = new WebDavServer(root, "alice", "app-pass")) {
            System.out.println("WebDAV stand-in at " + server.url() + "dav/ (user alice, password app-pass)");
            // The device's key store, for biometric unlock.
            java.security.Security.addProvider(new keystore.SoftwareKeyStore());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            // The user grants what the app asks for.
            shadowOf(activity.getApplication()).grantPermissions("android.permission.BLUETOOTH_ADVERTISE", "android.permission.CAMERA");
            show("start", activity);
            Path script = Path.of(System.getProperty("start.script"));
            for (String line : Files.readAllLines(script)) {
                String step = line.strip().replace("${webdav}", server.url());
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                String argument = step.contains(" ") ? step.substring(step.indexOf(' ') + 1) : "";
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
                        activity.onBackPressed();
                        break;
                    case "wait":
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(argument)));
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown step: " + step);
                }
                show(step, activity);
            }
        }
    }

    static void show(String step, MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Work that a step started off the main thread (a sync) ends before the screen is shown.
        for (int i = 0; i < 200 && activity.getViewModel().uiState.getValue().isBusy; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ComposeTree.settle(activity);
        System.out.println("> " + step + "\n" + ComposeTree.print(activity));
    }
}
