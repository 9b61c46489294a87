// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (k is Dispatchers.IO); hands on to it.
package p4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class b_2 {
    public static final CoroutineDispatcher k = Dispatchers.getIO();

    private b_2() {
    }
}
