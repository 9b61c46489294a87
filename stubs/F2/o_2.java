// Stands in for WorkManager's Trackers (obfuscated): one tracker per system state.
package F2;

import work.constraints.NetworkState;

public final class o_2 {
    public final ConstraintTracker<Boolean> a;
    public final ConstraintTracker<Boolean> b;
    public final ConstraintTracker<NetworkState> c;
    public final ConstraintTracker<Boolean> d;

    public o_2(ConstraintTracker<Boolean> batteryCharging, ConstraintTracker<Boolean> batteryNotLow,
               ConstraintTracker<NetworkState> networkState, ConstraintTracker<Boolean> storageNotLow) {
        this.a = batteryCharging;
        this.b = batteryNotLow;
        this.c = networkState;
        this.d = storageNotLow;
    }
}
