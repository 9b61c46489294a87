// Stands in for androidx.work.impl.constraints.controllers.NetworkUnmeteredController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import work.constraints.NetworkState;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiredNetworkType == NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || value.isMetered;
    }
}
