// Stand-in for AndroidX biometric's BiometricManager, its Api29Impl and Api30Impl only: the
// platform's BiometricManager.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public static class Api29Impl {
        public static android.hardware.biometrics.BiometricManager create(Context context) {
            return context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        }
    }

    public static class Api30Impl {
        public static int canAuthenticate(android.hardware.biometrics.BiometricManager biometricManager, int authenticators) {
            return biometricManager.canAuthenticate(authenticators);
        }
    }
}
