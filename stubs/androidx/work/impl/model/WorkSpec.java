// Stands in for androidx.work.impl.model.WorkSpec: a work item's id and the constraints it asks for.
package androidx.work.impl.model;

import androidx.work.NetworkType;

public final class WorkSpec {
    public final String id;
    /**
     * These are flat fields here, while WorkManager's WorkSpec keeps them in its constraints
     * object.
     */
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final NetworkType requiredNetworkType;

    public WorkSpec(String id, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                    NetworkType requiredNetworkType) {
        this.id = id;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.requiredNetworkType = requiredNetworkType;
    }
}
