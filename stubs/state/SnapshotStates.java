// Stand-in for Compose's mutableStateOf under a readable invented name: hands on to E.t_2.
package state;

public final class SnapshotStates {
    public static runtime.MutableState mutableStateOf(Object value, Object policy) {
        return E.t_2.h(value, t0.u1_2.a);
    }
}
