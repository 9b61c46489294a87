// Stand-in for kotlinx.serialization's descriptor-builder lambdas under an obfuscated name. Kind 0 is
// PolymorphicSerializer's: the "type" and "value" elements (kotlinx-serialization).
package kotlinx.serialization;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class d_2 implements W3.l_2<ClassSerialDescriptorBuilder, kotlin.Unit> {
    public final int kind;
    public final Object captured;

    public d_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public kotlin.Unit m(ClassSerialDescriptorBuilder builder) {
        e_2 serializer = (e_2) this.captured;
        builder.element("type", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(),
                java.util.List.of(), false);
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<"
                + serializer.a.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                b -> kotlin.Unit.INSTANCE), java.util.List.of(), false);
        return kotlin.Unit.INSTANCE;
    }
}
