// Stand-in for kotlinx.serialization's SealedClassSerializer under its obfuscated name: e holds the
// serializers of its subclasses by serial name.
package kotlinx.serialization;

public final class h_2 {
    public final java.util.Map e;

    public h_2(java.util.Map serializers) {
        this.e = serializers;
    }
}
