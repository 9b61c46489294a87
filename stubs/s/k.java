// Stand-in for AndroidX biometric's BiometricManager.Api30Impl under its obfuscated name.
package s;

import android.hardware.biometrics.BiometricManager;

public final class k {
    /** canAuthenticate(authenticators) */
    public static int a(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
