// Stands in for androidx.concurrent.futures.AbstractResolvableFuture, under a readable package because the
// code reaches its value, NULL, ATOMIC_HELPER, complete and Cancellation, which concurrent-futures keeps
// package-private: a future completed once, by a value, a failure or a cancel, that runs its listeners when
// it completes.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractResolvableFuture<V> implements ListenableFuture<V> {
    /** Stored in place of a null value. */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** Null while pending; then the value, NULL, a Failure or a Cancellation. */
    public volatile Object value;
    private List<Object[]> listeners = new ArrayList<>();

    public static final class Cancellation {
        public final boolean wasInterrupted;

        public Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractResolvableFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractResolvableFuture.class, Object.class, "value");

        public boolean casValue(AbstractResolvableFuture<?> future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the waiters and runs the listeners. */
    public static void complete(AbstractResolvableFuture<?> future) {
        List<Object[]> pending;
        synchronized (future) {
            future.notifyAll();
            pending = future.listeners;
            future.listeners = null;
        }
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public boolean setException(Throwable throwable) {
        // The real class rejects a null throwable at once with a NullPointerException; here a
        // Failure holding null is stored, and get then throws an ExecutionException with no cause.
        if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    public String pendingToString() {
        return null;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ATOMIC_HELPER.casValue(this, null, new Cancellation(mayInterruptIfRunning))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            for (long left; value == null; ) {
                if ((left = deadline - System.nanoTime()) <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        Object state = value;
        if (state instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).exception);
        }
        return state == NULL ? null : (V) state;
    }

    @Override
    public String toString() {
        Object state = value;
        // The real class leaves out info when pendingToString gives null or empty, and adds
        // result=[…] after SUCCESS and cause=[…] after FAILURE; here PENDING always prints
        // info=[null] for the null this stub returns, and the other states print no detail.
        String status = state == null ? "PENDING, info=[" + pendingToString() + "]"
                : state instanceof Cancellation ? "CANCELLED" : state instanceof Failure ? "FAILURE" : "SUCCESS";
        return super.toString() + "[status=" + status + "]";
    }
}
