// Stand-in for CameraX's FutureChain under its obfuscated name: a ListenableFuture over a future (c).
package I;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class b_2<V> implements ListenableFuture<V> {
    public final CompletableFuture<V> c;

    public b_2(CompletableFuture<V> future) {
        this.c = future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.c.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.c.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.c.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.c.isDone();
    }

    /** get, declared without checked exceptions as the camera code calls it. */
    @Override
    public V get() {
        return this.c.join();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.c.get(timeout, unit);
    }
}
