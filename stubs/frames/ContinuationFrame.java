// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a suspend function's frame; it is the real class.
package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationFrame(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
