// Stands in for kotlinx.coroutines.BuildersKt (obfuscated); hands on to kotlinx-coroutines.
package L0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class f_2 {
    /** launch$default; a null context is the default, and the start is always the default. */
    public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** withContext: the block is a suspend lambda (P3.i_2), which is a Function2. */
    public static Object d(CoroutineContext context, W3.p_2 block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
