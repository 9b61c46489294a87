/*
 * No-argument callback that asks the held launcher to request Android's CAMERA runtime permission;
 * the result reaches the callback the launcher was registered with.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;

public final class RequestCameraPermission implements Function0 {
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public RequestCameraPermission(androidx.activity.result.ActivityResultLauncher permissionLauncher) {
        this.launcher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("android.permission.CAMERA");
        return kotlin.Unit.INSTANCE;
    }
}
