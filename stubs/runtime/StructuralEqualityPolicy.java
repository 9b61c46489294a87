// Stand-in for Compose's StructuralEqualityPolicy under a readable invented name: the same value as t0.u1_2.a.
package runtime;

public final class StructuralEqualityPolicy {
    public static final Object INSTANCE = t0.u1_2.a;
}
