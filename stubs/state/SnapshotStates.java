// Stand-in for Compose's SnapshotStateKt under a readable invented name: hands on to E.t_2.
package state;

public final class SnapshotStates {
    public static <T> t0.h1_2<T> mutableStateOf(T value, t0.u1_2 policy) {
        return E.t_2.h(value, policy);
    }
}
