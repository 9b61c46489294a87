// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its obfuscated name: a
// holds the real builder, and the static a adds an element to it (kotlinx-serialization).
package s4;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final ClassSerialDescriptorBuilder builder;

    public a_2(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /** element(name, descriptor) */
    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        builder.builder.element(elementName, descriptor, java.util.List.of(), false);
    }
}
