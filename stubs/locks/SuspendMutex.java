// Stands in for kotlinx.coroutines.sync.Mutex; hands on to a real kotlinx Mutex.
package locks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class SuspendMutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    /** Suspends until the lock is taken: COROUTINE_SUSPENDED, or Unit when it was free. */
    public final Object lock(Object owner, Continuation<? super Unit> continuation) {
        return mutex.lock(owner, continuation);
    }

    public final void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
