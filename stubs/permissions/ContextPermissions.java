// Stand-in for AndroidX core's ContextCompat.checkSelfPermission under a readable invented name.
package permissions;

import android.content.Context;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
