package app.ui.passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import compose.ComposeTree;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PairingScreensTest {
    private final ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);

    private boolean secure() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private static ComposeTree.Node image(ComposeTree.Node node) {
        for (ComposeTree.Node child : node.children) {
            ComposeTree.Node found = child.bitmap != null ? child : image(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void qrScreenShowsThePayloadAsAQrBitmapInASecureWindowUntilClosed() throws Exception {
        t0.h1_2<Boolean> shown = new t0.h1_2<>(true);
        ComponentActivityKt.setContent(activity, () -> {
            if (shown.getValue()) {
                PairingScreensKt.PairingQrScreen("velralix-pair:0123456789abcdef", () -> {
                    shown.setValue(false);
                    return core.Unit.INSTANCE;
                }, t0.l_2.current(), 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        Bitmap bitmap = image(activity.composition.root).bitmap;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("velralix-pair:0123456789abcdef", new QRCodeReader().decode(binary, Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
        assertTrue(secure());

        ComposeTree.click(activity, "Close");
        assertEquals(null, image(activity.composition.root));
        assertTrue(!secure());
    }

    @Test
    public void scanScreenAsksForTheCameraAndPassesOnTheTextOfAQrFrame() throws Exception {
        BlockingQueue<Object> scanned = new ArrayBlockingQueue<>(1);
        W3.l_2 onScanned = scanned::add;
        ComponentActivityKt.setContent(activity, () -> {
            PairingScreensKt.PairingScanScreen(null, onScanned, () -> core.Unit.INSTANCE, t0.l_2.current(), 0);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // Denied: the warning stays, and the grant button asks again.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ComposeTree.find(activity, "The camera is needed to scan a pairing code");
        ComposeTree.click(activity, "Allow camera");
        assertNotSame(asked, shadow.getLastRequestedPermission());

        // Granted: the scanner binds to the camera, and the text of a QR code it sees reaches onScanned.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ComposeTree.settle(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Q.h_2 camera = Q.h_2.b(activity).get();
        camera.show(C.ImageProxy.qrCode("velralix-pair:fedcba9876543210"));
        assertEquals("velralix-pair:fedcba9876543210", scanned.poll(10, TimeUnit.SECONDS));
    }
}
