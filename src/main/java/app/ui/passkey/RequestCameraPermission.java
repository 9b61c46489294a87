package app.ui.passkey;

public final class RequestCameraPermission implements W3.a_2 {
    public final d.l_2 launcher;

    public RequestCameraPermission(d.l_2 permissionLauncher) {
        this.launcher = permissionLauncher;
    }

    @Override
    public final Object a() {
        // This passes the standard Android camera permission name to the launcher.
        this.launcher.a("android.permission.CAMERA");
        return J3.E_2.a;
    }
}
