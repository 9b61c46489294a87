// Stands in for androidx.work.impl.constraints.controllers.StorageNotLowController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
