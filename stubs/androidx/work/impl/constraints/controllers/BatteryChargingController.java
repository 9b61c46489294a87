// Stands in for androidx.work.impl.constraints.controllers.BatteryChargingController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CHARGING);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiresCharging;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
