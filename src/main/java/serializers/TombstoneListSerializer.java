package serializers;

import com.velralix.core.model.Tombstone;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy initializer of the list serializer for the tombstones of a vault's content.
 */
public final class TombstoneListSerializer implements Function0<KSerializer<?>> {
    @Override
    public final KSerializer<?> invoke() {
        return BuiltinSerializersKt.ListSerializer(Tombstone.Companion.serializer());
    }
}
