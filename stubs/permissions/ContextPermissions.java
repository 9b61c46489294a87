// Stand-in for AndroidX core's ContextCompat.checkSelfPermission under a readable invented name.
package permissions;

public final class ContextPermissions {
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
