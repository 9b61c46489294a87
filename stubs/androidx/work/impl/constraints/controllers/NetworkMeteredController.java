// Stands in for androidx.work.impl.constraints.controllers.NetworkMeteredController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import work.constraints.NetworkState;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    public NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || !value.isMetered;
    }
}
