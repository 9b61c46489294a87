// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (s is create, z is invokeSuspend); hands on to it.
package P3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class i_2 extends SuspendLambda implements N3.e_2<Object>, Function2<Object, Object, Object> {
    public i_2(int arity, N3.e_2 completion) {
        super(arity, completion);
    }

    public abstract N3.e_2 s(N3.e_2 completion, Object value);

    public abstract Object z(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return s(completion instanceof N3.e_2 ? (N3.e_2) completion : new Completion(completion), value);
    }

    // The lambda's invoke, as the compiler writes it, for callers that start it undispatched.
    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((i_2) (Object) create(receiver, (Continuation<?>) completion)).z(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return z(result);
    }

    // Carries a completion that the coroutine library made.
    public static final class Completion implements N3.e_2<Object> {
        private final Continuation<Object> completion;

        @SuppressWarnings("unchecked")
        public Completion(Continuation<?> completion) {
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
