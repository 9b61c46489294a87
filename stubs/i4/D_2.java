// Stands in for kotlinx.coroutines.CoroutineScopeKt (obfuscated); hands on to kotlinx-coroutines.
package i4;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class D_2 {
    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
