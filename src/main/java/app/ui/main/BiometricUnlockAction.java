/*
 * Click handler for the biometric unlock button: it looks up the view model from the activity on
 * each call and starts biometric unlock with that activity.
 */
package app.ui.main;

import com.velralix.app.ui.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * "Unlock with biometrics" on the unlock screen.
 */
public final class BiometricUnlockAction implements Function0 {
    public final MainActivity activity;

    public BiometricUnlockAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().unlockWithBiometrics(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
