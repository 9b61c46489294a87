// Stand-in for AndroidX activity's ActivityResultContracts.RequestMultiplePermissions under its
// obfuscated name: asks for several permissions; the result maps each to whether it was granted.
package g;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public Intent createIntent(Context context, String[] input) {
        return new Intent(RequestPermission.ACTION_REQUEST_PERMISSIONS).putExtra(RequestPermission.EXTRA_PERMISSIONS, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        String[] permissions = intent == null ? null : intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS);
        int[] grants = intent == null ? null : intent.getIntArrayExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS);
        for (int i = 0; permissions != null && grants != null && i < permissions.length && i < grants.length; i++) {
            granted.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
