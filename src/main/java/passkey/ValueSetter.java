package passkey;

import com.velralix.core.format.Recipient;

/**
 * Kind 1 matches the Device recipients whose deviceId equals the captured one, so addDevice can
 * remove a device's old recipient before adding the new one. Other recipients never match.
 */
public final class ValueSetter implements W3.l_2 {
    public final int kind;
    public final Object captured;

    public ValueSetter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object m(Object obj) {
        return obj instanceof Recipient.Device && X3.p_2.a(((Recipient.Device) obj).deviceId, captured);
    }
}
