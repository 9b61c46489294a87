package app.vault;

import kotlin.jvm.functions.Function1;

import X3.p_2;

import com.velralix.core.model.DeviceRecord;

/**
 * Matches device records whose deviceId equals the given one; addDevice applies it before
 * appending the new record.
 */
public final class DeviceMatcher implements Function1 {
    public final String deviceId;

    public DeviceMatcher(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object argument) {
        DeviceRecord record = (DeviceRecord) argument;
        p_2.e("it", record);
        return p_2.a(record.deviceId, this.deviceId);
    }
}
