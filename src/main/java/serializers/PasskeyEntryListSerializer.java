package serializers;

import com.velralix.core.model.PasskeyEntry;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy initializer of the list serializer for the passkeys of a vault's content. Kind 0 is the only
 * kind its callers create.
 */
public final class PasskeyEntryListSerializer implements Function0<KSerializer<?>> {
    public final int kind;

    public PasskeyEntryListSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final KSerializer<?> invoke() {
        return BuiltinSerializersKt.ListSerializer(PasskeyEntry.Companion.serializer());
    }
}
