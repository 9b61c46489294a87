package app.ui.main;

import com.velralix.app.ui.MainActivity;

/**
 * "Unlock with biometrics" on the unlock screen.
 */
public final class BiometricUnlockAction implements W3.a_2 {
    public final MainActivity activity;

    public BiometricUnlockAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.getViewModel().unlockWithBiometrics(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
