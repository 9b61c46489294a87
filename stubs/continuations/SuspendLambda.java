// Stand-in for Kotlin's SuspendLambda under a readable invented name, whose create takes (completion,
// value) as the code writes it; hands on to kotlin-stdlib's SuspendLambda.
package continuations;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation<Object> {
    public SuspendLambda(int arity, coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object value);
}
