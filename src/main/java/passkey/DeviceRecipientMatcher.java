package passkey;

import com.velralix.core.format.Recipient;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1 matches the Device recipients whose deviceId equals the given one, so addDevice can
 * remove a device's old recipient before adding the new one. Other recipients never match.
 */
public final class DeviceRecipientMatcher implements Function1 {
    public final int kind;
    public final Object deviceId;

    public DeviceRecipientMatcher(int kind, Object deviceId) {
        this.kind = kind;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object recipient) {
        return recipient instanceof Recipient.Device && Intrinsics.areEqual(((Recipient.Device) recipient).deviceId, deviceId);
    }
}
