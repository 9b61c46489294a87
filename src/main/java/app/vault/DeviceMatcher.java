/*
 * Predicate that is true when a device record's deviceId equals the id given at construction.
 * Vault.addDevice passes it to removeAll to drop earlier records for the device.
 */
package app.vault;

import kotlin.jvm.functions.Function1;


import com.velralix.core.model.DeviceRecord;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceMatcher implements Function1 {
    public final String deviceId;

    public DeviceMatcher(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object argument) {
        DeviceRecord record = (DeviceRecord) argument;
        Intrinsics.checkNotNullParameter(record, "it");
        return Intrinsics.areEqual(record.deviceId, this.deviceId);
    }
}
