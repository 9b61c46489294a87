// Stand-in for kotlinx.serialization's ContextDescriptor under a readable invented name: a descriptor
// with the class it describes in context.
package descriptors;

public final class ContextDescriptor {
    public final BuiltDescriptor original;
    public final kotlin.reflect.KClass<?> context;

    public ContextDescriptor(BuiltDescriptor original, kotlin.reflect.KClass<?> context) {
        this.original = original;
        this.context = context;
    }
}
