package serializers;

import com.velralix.core.model.DeviceRecord;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy initializer of the list serializer for the device records of a vault's content.
 */
public final class DeviceRecordListSerializer implements Function0<KSerializer<?>> {
    @Override
    public final KSerializer<?> invoke() {
        return BuiltinSerializersKt.ListSerializer(DeviceRecord.Companion.serializer());
    }
}
