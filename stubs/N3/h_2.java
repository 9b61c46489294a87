// Stands in for kotlin.coroutines.CoroutineContext (obfuscated), with Element.DefaultImpls.plus.
package N3;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    /** Element. */
    interface a_2 extends h_2 {
        /** DefaultImpls. */
        final class a_3 {
            /** plus. */
            public static CoroutineContext c(CoroutineContext context, CoroutineContext other) {
                return context.plus(other);
            }
        }
    }
}
