// Stands in for Compose's androidx.compose.runtime.SnapshotStateKt (obfuscated): a plain value holder.
package E;

import t0.u1_2;
import t0.w0_2;

public final class t_2 {
    /** mutableStateOf. */
    public static <T> w0_2<T> h(T initial, u1_2 policy) {
        return new w0_2<T>() {
            private T value = initial;

            @Override
            public T getValue() {
                return value;
            }

            @Override
            public void setValue(T value) {
                this.value = value;
            }
        };
    }
}
