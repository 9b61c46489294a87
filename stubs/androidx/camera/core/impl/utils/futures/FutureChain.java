// Stand-in for CameraX's FutureChain: a ListenableFuture over a future (mDelegate).
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureChain<V> implements ListenableFuture<V> {
    public final CompletableFuture<V> mDelegate;

    public FutureChain(CompletableFuture<V> future) {
        this.mDelegate = future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.mDelegate.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // CompletableFuture ignores mayInterruptIfRunning.
        return this.mDelegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.mDelegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.mDelegate.isDone();
    }

    /** get, declared without checked exceptions as the camera code calls it. */
    @Override
    public V get() {
        // Unlike the library's get, a failure comes out as an unchecked CompletionException, not
        // ExecutionException.
        return this.mDelegate.join();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.mDelegate.get(timeout, unit);
    }
}
