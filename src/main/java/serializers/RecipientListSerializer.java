package serializers;

import com.velralix.core.format.Recipient;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy initializer of the list serializer for the recipients of a vault header.
 */
public final class RecipientListSerializer implements Function0<KSerializer<?>> {
    @Override
    public final KSerializer<?> invoke() {
        return BuiltinSerializersKt.ListSerializer(Recipient.Companion.serializer());
    }
}
