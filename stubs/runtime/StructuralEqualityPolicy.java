// Stand-in for Compose's StructuralEqualityPolicy under a readable invented name, a subtype of t0.u1_2.
package runtime;

public final class StructuralEqualityPolicy extends t0.u1_2 {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();
}
