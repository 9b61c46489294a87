package app.ui.passkey;

public final class RequestCameraPermission implements W3.a_2 {
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public RequestCameraPermission(androidx.activity.result.ActivityResultLauncher permissionLauncher) {
        this.launcher = permissionLauncher;
    }

    @Override
    public final Object a() {
        // This passes the standard Android camera permission name to the launcher.
        this.launcher.launch("android.permission.CAMERA");
        return kotlin.Unit.INSTANCE;
    }
}
