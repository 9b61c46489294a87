// Stands in for WorkManager's NetworkConnectedController (obfuscated).
package E2;

import android.app.job.JobParameters;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import work.constraints.NetworkState;

import androidx.work.NetworkType;

public final class e_2 extends d_2<NetworkState> {
    public e_2(ConstraintTracker<NetworkState> tracker) {
        super(tracker, JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);
    }

    @Override
    public boolean b(WorkSpec work) {
        return work.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean c(NetworkState value) {
        return !value.isConnected || !value.isValidated;
    }
}
