package app.ui.main;

import com.velralix.app.ui.MainActivity;

/**
 * Turns biometric unlock on from the settings switch.
 */
public final class EnableBiometricsAction implements W3.a_2 {
    public final MainActivity activity;

    public EnableBiometricsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.getViewModel().enableBiometrics(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
