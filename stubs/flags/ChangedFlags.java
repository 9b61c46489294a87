// Stand-in for Compose's updateChangedFlags (RecomposeScopeImplKt) under a second readable invented name: hands on to V.b_2.
package flags;

public final class ChangedFlags {
    public static int update(int flags) {
        return V.b_2.g(flags);
    }
}
