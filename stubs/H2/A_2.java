// Stands in for WorkManager's WorkSpec (obfuscated): a work item's id and the constraints it asks for.
package H2;

import androidx.work.NetworkType;

public final class A_2 {
    /** id. */
    public final String a;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final NetworkType requiredNetworkType;

    public A_2(String id, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
               NetworkType requiredNetworkType) {
        this.a = id;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.requiredNetworkType = requiredNetworkType;
    }
}
