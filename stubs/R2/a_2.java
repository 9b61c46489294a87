// Stands in for Guava's com.google.common.util.concurrent.ListenableFuture (obfuscated): addListener is a.
package R2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}
