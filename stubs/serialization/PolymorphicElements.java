// Stand-in for the builder lambda of kotlinx.serialization's PolymorphicSerializer descriptor, which
// kotlinx keeps private: it adds the "type" and "value" elements (kotlinx-serialization).
package serialization;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.functions.Function1;

public final class PolymorphicElements implements Function1<ClassSerialDescriptorBuilder, kotlin.Unit> {
    public final PolymorphicSerializer<?> serializer;

    public PolymorphicElements(PolymorphicSerializer<?> serializer) {
        this.serializer = serializer;
    }

    /**
     * Adds just the two elements, whereas kotlinx's builder also sets the descriptor's annotations
     * to the serializer's class annotations; this leaves them empty.
     */
    @Override
    public kotlin.Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.element("type", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(),
                java.util.List.of(), false);
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<"
                + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                b -> kotlin.Unit.INSTANCE), java.util.List.of(), false);
        return kotlin.Unit.INSTANCE;
    }
}
