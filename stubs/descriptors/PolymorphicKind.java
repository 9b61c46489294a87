// Stand-in for kotlinx.serialization's PolymorphicKind under a readable invented name: OPEN is the real one.
package descriptors;

public final class PolymorphicKind {
    public static final class Open {
        public static final kotlinx.serialization.descriptors.PolymorphicKind.OPEN INSTANCE =
                kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE;
    }
}
