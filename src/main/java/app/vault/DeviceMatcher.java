package app.vault;

import W3.l_2;

import X3.p_2;

import com.velralix.core.model.DeviceRecord;

/**
 * Matches device records whose deviceId equals the given one; addDevice applies it before
 * appending the new record.
 */
public final class DeviceMatcher implements l_2 {
    public final String deviceId;

    public DeviceMatcher(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final Object m(Object argument) {
        DeviceRecord record = (DeviceRecord) argument;
        p_2.e("it", record);
        return p_2.a(record.deviceId, this.deviceId);
    }
}
