/*
 * Runs pairing end to end through MainActivity, using a MainActivityTest instance for launching,
 * typing, clicking and settling. One test saves an account pointing at a local WebDAV server,
 * syncs it, opens the pairing code, and decodes the drawn bitmap with ZXing to compare it with the
 * view model's revealed code. The other walks the camera permission flow, feeds frames to the
 * camera provider, and checks that a real pairing payload fills the account record and offers a
 * restore. await polls state that work off the main thread sets, settling the screen between
 * polls.
 */
package com.velralix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.WindowManager;

import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.vault.sync.AccountRepository;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import compose.ComposeTree;

import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import webdav.WebDavServer;

/** Pairing, run through the program: one device shows its account as a QR code, another scans it. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    /**
     * Tests read and replace app.activity through this instance, so launch or createVault must
     * come first.
     */
    final MainActivityTest app = new MainActivityTest();

    /**
     * True when the FLAG_SECURE bit is set in the window's layout flags.
     */
    boolean secure() {
        return (app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /**
     * Depth-first, in child order: returns the first descendant holding a bitmap, or null when
     * none does. The node passed in is never checked itself.
     */
    static ComposeTree.Node image(ComposeTree.Node node) {
        for (ComposeTree.Node child : node.children) {
            ComposeTree.Node found = child.bitmap != null ? child : image(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for work off the main thread (a sync, the scanner's thread) and shows its result. */
    void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls of 50 ms, about ten seconds. It does not fail on timeout; the assertion
        // that follows does.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.settle();
        }
        // Settles once more so a result that arrived on the last poll reaches the screen.
        app.settle();
    }

    @Test
    public void showPairingCodeDrawsTheAccountAsAQrCodeInASecureWindowUntilClosed() throws Exception {
        // The server accepts only this user and app password, and it is closed when the try block
        // ends.
        try (WebDavServer server = new WebDavServer(Files.createTempDirectory("webdav"), "alice", "app-pass")) {
            app.createVault();
            app.click("Settings");
            app.type("Server folder URL", server.url());
            app.type("User name", "alice");
            app.type("App password", "app-pass");
            app.click("Save");
            // Back leaves settings so "Sync now" on the vault screen can be clicked.
            app.activity.onBackPressed();
            app.settle();
            app.click("Sync now");
            // The sync is done once the account record holds a non-empty etag; the pairing code is
            // opened only after that.
            await(() -> !new AccountRepository(app.activity).currentAccount().etag.isEmpty());
            app.click("Settings");
            app.click("Show pairing code");

            Bitmap bitmap = image(app.activity.composition.root).bitmap;
            // getPixels fills one ARGB int per pixel, row by row; RGBLuminanceSource turns them
            // into luminance for binarizing.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
            // PURE_BARCODE tells the reader the image holds only the code, so it skips searching
            // for it.
            String text = new QRCodeReader().decode(binary, Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
            // The drawn code carries exactly the revealed text, a JSON object with the saved
            // server URL and app password.
            assertEquals(app.activity.getViewModel().uiState.getValue().revealedCode, text);
            assertEquals(server.url(), new JSONObject(text).getString("server"));
            assertEquals("app-pass", new JSONObject(text).getString("password"));
            // The window stays secure only while the code shows; closing it removes the bitmap and
            // clears the flag.
            assertTrue(secure());

            app.click("Close");
            assertNull(image(app.activity.composition.root));
            assertFalse(secure());
        }
    }

    @Test
    public void scanningAPairingCodeOnSetupGivesTheAccountAndOffersRestore() throws Exception {
        app.launch();
        app.click("Scan pairing code");
        ShadowActivity shadow = shadowOf(app.activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // Opening the scanner on the setup screen first asks for the camera.
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // Denied: the grant button asks again. Granted: the scanner runs.
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        app.settle();
        app.click("Allow camera");
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        // A different request object proves that "Allow camera" asked again rather than reusing
        // the denied one.
        assertNotSame(asked, again);
        // The grant is set on the application as well as passed to the callback, so a later
        // permission check also passes.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        app.settle();
        ProcessCameraProvider camera = ProcessCameraProvider.getInstance(app.activity).get();

        // A frame with no code goes unseen; a code that is not a pairing code shows the error.
        camera.show(new ImageProxy(new byte[320 * 240], 320, 240, 320));
        // This text is read as a code but is not a pairing payload, which sets pairingScanAttempt
        // and shows the error.
        camera.show(ImageProxy.qrCode("velralix-pair:0123456789abcdef"));
        await(() -> app.activity.getViewModel().uiState.getValue().pairingScanAttempt != null);
        assertTrue(app.shows("This is not a pairing code"));

        // Only the first code counts while the scanner shows: scanning again starts a new one.
        app.click("Close scanner");
        // Closing and reopening the scanner starts a fresh scan, so the next code counts.
        app.click("Scan pairing code");
        // The payload has the server, user, password and file fields that the account record is
        // filled from.
        String payload = new JSONObject().put("server", "https://dav.example/vault/").put("user", "alice")
                .put("password", "app-pass").put("file", "vault.velralix").toString();
        ProcessCameraProvider.getInstance(app.activity).get().show(ImageProxy.qrCode(payload));
        // canRestore turning true marks that the scanned account was saved.
        await(() -> app.activity.getViewModel().uiState.getValue().canRestore);
        AccountRepository.AccountRecord account = new AccountRepository(app.activity).currentAccount();
        assertEquals("https://dav.example/vault/", account.serverUrl);
        assertEquals("alice", account.username);
        assertEquals("app-pass", account.appPassword);
        assertTrue(app.shows("Restore from your server"));
    }
}
