// Stands in for kotlinx.coroutines.BuildersKt (withContext); hands on to it.
package L0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class f_2 {
    private f_2() {
    }

    // withContext: the block is a suspend lambda (P3.i_2), which is a Function2.
    @SuppressWarnings("unchecked")
    public static Object d(CoroutineContext context, W3.p_2 block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
