// Stand-in for Kotlin's SuspendLambda under a readable invented name: the real one, with create taking
// the completion first.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements coroutines.Continuation<Object>, Function2<Object, Object, Object> {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) create(completion instanceof coroutines.Continuation
                ? (coroutines.Continuation) completion : new Completion(completion), value);
    }

    // Carries a completion that the coroutine library made.
    private static final class Completion implements coroutines.Continuation<Object> {
        private final Continuation<Object> completion;

        @SuppressWarnings("unchecked")
        Completion(Continuation<?> completion) {
            this.completion = (Continuation<Object>) completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
