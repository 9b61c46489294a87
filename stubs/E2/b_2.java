// Stands in for WorkManager's BatteryNotLowController (obfuscated).
package E2;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class b_2 extends d_2<Boolean> {
    public b_2(ConstraintTracker<Boolean> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW);
    }

    @Override
    public boolean b(WorkSpec work) {
        return work.requiresBatteryNotLow;
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
