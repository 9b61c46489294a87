// Stand-in for kotlinx.serialization's buildSerialDescriptor (SerialDescriptorsKt) under a readable
// invented name; hands on to kotlinx-serialization.
package descriptors;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorBuilders {
    @SuppressWarnings("unchecked")
    public static BuiltDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            W3.l_2 builder) {
        return new BuiltDescriptor(SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters,
                (W3.l_2<ClassSerialDescriptorBuilder, kotlin.Unit>) builder));
    }
}
