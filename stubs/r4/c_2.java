// Stand-in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name; hands on to a real Mutex.
package r4;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class c_2 {
    public final Mutex mutex = MutexKt.Mutex(false);

    /** unlock(owner) */
    public void a(Object owner) {
        mutex.unlock(owner);
    }

    /** MutexImpl.CancellableContinuationWithOwner */
    public static final class a_2 {
    }
}
