// Stands in for androidx.work.impl.constraints.trackers.Trackers: one tracker per system state.
package androidx.work.impl.constraints.trackers;

import work.constraints.NetworkState;

/**
 * Needs all four trackers given, while the library's Trackers can build them itself from a
 * context.
 */
public final class Trackers {
    public final ConstraintTracker<Boolean> batteryChargingTracker;
    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<NetworkState> networkStateTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;

    public Trackers(ConstraintTracker<Boolean> batteryCharging, ConstraintTracker<Boolean> batteryNotLow,
                    ConstraintTracker<NetworkState> networkState, ConstraintTracker<Boolean> storageNotLow) {
        this.batteryChargingTracker = batteryCharging;
        this.batteryNotLowTracker = batteryNotLow;
        this.networkStateTracker = networkState;
        this.storageNotLowTracker = storageNotLow;
    }
}
