// Stands in for WorkManager's BatteryChargingController (obfuscated).
package E2;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class a_2 extends d_2<Boolean> {
    public a_2(ConstraintTracker<Boolean> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CHARGING);
    }

    @Override
    public boolean b(WorkSpec work) {
        return work.requiresCharging;
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
