// Stand-in for the private part of kotlinx.serialization's SealedClassSerializer that its descriptor's
// builder reads: serialName2Serializer holds the serializers of its subclasses by serial name.
package serialization;

public final class SealedClassSerializerParts {
    public final java.util.Map serialName2Serializer;

    public SealedClassSerializerParts(java.util.Map serializers) {
        this.serialName2Serializer = serializers;
    }
}
