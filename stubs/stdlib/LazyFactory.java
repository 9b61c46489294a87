// Stand-in for kotlin.LazyKt (invented name stdlib.LazyFactory): hands on to the stdlib's lazy.
package stdlib;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer)::getValue;
    }
}
