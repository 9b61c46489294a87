// Stands in for androidx.work.impl.constraints.controllers.NetworkNotRoamingController.
package androidx.work.impl.constraints.controllers;

import android.app.job.JobParameters;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import work.constraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);
    }

    @Override
    public boolean hasConstraint(WorkSpec work) {
        return work.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Roaming is checked at any API level, while WorkManager checks it only from API 24.
        return !value.isConnected || !value.isNotRoaming;
    }
}
