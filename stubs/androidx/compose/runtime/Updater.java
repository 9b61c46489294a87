// Stand-in for Compose's Updater: set applies the setter to the node being built. Its arguments come
// in the order that the code gives them (the real set-impl takes the composer first).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Function2<?, ?, ?> setter, Object value, Composer composer) {
        composer.apply(value, setter);
    }
}
