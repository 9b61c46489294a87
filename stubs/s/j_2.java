// Stand-in for AndroidX biometric's BiometricManager.Api29Impl under its obfuscated name: the
// platform's BiometricManager.
package s;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class j_2 {
    /** create */
    public static BiometricManager a(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
