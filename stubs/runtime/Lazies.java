// Stand-in for kotlin.LazyKt (invented name runtime.Lazies): hands on to the stdlib's lazy.
package runtime;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> Lazy<T> create(LazyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer)::getValue;
    }
}
