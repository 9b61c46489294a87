// Stands in for androidx.concurrent.futures.AbstractResolvableFuture (obfuscated): a future completed once,
// by a value, a failure or a cancel, that runs its listeners when it completes.
package D1;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class a_2<V> implements ListenableFuture<V> {
    /** Stored in place of a null value. */
    public static final Object y = new Object();
    public static final AtomicHelper x = new AtomicHelper();

    /** Null while pending; then the value, y, a Failure or a b_2. */
    public volatile Object c;
    private List<Object[]> listeners = new ArrayList<>();

    /** Cancellation. */
    public static final class b_2 {
        public final boolean wasInterrupted;

        public b_2(boolean wasInterrupted) {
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
        private static final AtomicReferenceFieldUpdater<a_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "c");

        /** casValue. */
        public boolean b(a_2<?> future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** complete: wakes the waiters and runs the listeners. */
    public static void c(a_2<?> future) {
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

    /** setException. */
    public boolean i(Throwable throwable) {
        if (x.b(this, null, new Failure(throwable))) {
            c(this);
            return true;
        }
        return false;
    }

    /** pendingToString. */
    public String g() {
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
        if (x.b(this, null, new b_2(mayInterruptIfRunning))) {
            c(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return c instanceof b_2;
    }

    @Override
    public final boolean isDone() {
        return c != null;
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (c == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            for (long left; c == null; ) {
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
        Object value = c;
        if (value instanceof b_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == y ? null : (V) value;
    }

    @Override
    public String toString() {
        Object value = c;
        String status = value == null ? "PENDING, info=[" + g() + "]"
                : value instanceof b_2 ? "CANCELLED" : value instanceof Failure ? "FAILURE" : "SUCCESS";
        return super.toString() + "[status=" + status + "]";
    }
}
