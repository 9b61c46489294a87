// Stand-in for kotlinx.serialization's SerialDescriptorImpl under a readable invented name: the
// descriptor that buildSerialDescriptor built.
package descriptors;

public final class BuiltDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    public BuiltDescriptor(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
