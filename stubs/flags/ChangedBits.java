// Stand-in for Compose's updateChangedFlags (RecomposeScopeImplKt) under a readable invented name: hands on to V.b_2.
package flags;

public final class ChangedBits {
    public static int changed(int flags) {
        return V.b_2.g(flags);
    }
}
