/*
 * Settings-switch handler that looks up the activity's view model on every call and asks it to
 * enable biometric unlock, passing the activity itself.
 */
package app.ui.main;

import com.velralix.app.ui.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Turns biometric unlock on from the settings switch.
 */
public final class EnableBiometricsAction implements Function0 {
    public final MainActivity activity;

    public EnableBiometricsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().enableBiometrics(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
