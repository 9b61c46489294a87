// Stands in for Compose's androidx.compose.runtime.SnapshotStateKt (obfuscated).
package E;

import t0.h1_2;
import t0.u1_2;

public final class t_2 {
    /** mutableStateOf; equal values count as no change (the structural policy). */
    public static <T> h1_2<T> h(T initial, u1_2 policy) {
        return new h1_2<>(initial);
    }
}
