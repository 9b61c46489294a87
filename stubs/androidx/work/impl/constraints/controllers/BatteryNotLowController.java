// Stands in for androidx.work.impl.constraints.controllers.BatteryNotLowController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
