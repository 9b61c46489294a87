/*
 * Adapts callback-style completion to a ListenableFuture. create makes a Completer and a
 * ResolvableFuture that point at each other, the future only weakly, and hands the completer to
 * the resolver; a non-null return becomes the tag shown in diagnostics. The first successful set
 * or setException on the completer completes the future and drops the completer's references,
 * while cancelling the future sets the completer's cancellationFuture instead. If the completer is
 * collected while the future is still pending, its finalize fails the future so that waiters do
 * not block forever.
 */
package concurrent.future;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AbstractResolvableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public final class Futures {

    /**
     * fillInStackTrace returns this without recording frames, so the exception carries no stack
     * trace.
     */
    public static final class CompleterGarbageCollectedException extends Throwable {
        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }

        public CompleterGarbageCollectedException(String message) {
            super(message);
        }
    }

    public interface Resolver<T> {
        Object resolve(Completer<T> completer) throws DeferrableSurface.SurfaceClosedException, CameraAccessExceptionCompat;
    }

    /**
     * The tag defaults to the resolver's class and is replaced only by a non-null return value. An
     * exception thrown by resolve fails the future instead of propagating, and the future is
     * returned either way.
     */
    public static ResolvableFuture create(Resolver resolver) {
        Completer completer = new Completer();
        ResolvableFuture resolvableFuture = new ResolvableFuture(completer);
        completer.future = resolvableFuture;
        completer.value = resolver.getClass();
        try {
            Object tag = resolver.resolve(completer);
            if (tag != null) {
                completer.value = tag;
            }
        } catch (Exception e) {
            resolvableFuture.impl.setException(e);
        }
        return resolvableFuture;
    }

    public static final class Completer<T> {
        public Object value;
        public ResolvableFuture<T> future;
        public SettableFuture<Void> cancellationFuture = new SettableFuture<>();
        public boolean completeCalled = false;

        /**
         * Returns false when the future reference is already cleared or a value is already stored,
         * so only the first completion takes effect. completeCalled is set even when this fails,
         * which stops finalize from setting cancellationFuture.
         */
        public final boolean set(T result) {
            boolean completed;
            this.completeCalled = true;
            ResolvableFuture<T> resolvableFuture = this.future;
            if (resolvableFuture != null) {
                ResolvableFutureImpl impl = resolvableFuture.impl;
                // Null is stored as the sentinel AbstractResolvableFuture.NULL, so the value passed to the swap is
                // never null.
                if (result == null) {
                    result = (T) AbstractResolvableFuture.NULL;
                }
                if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(impl, null, result)) {
                    AbstractResolvableFuture.complete(impl);
                    completed = true;
                } else {
                    completed = false;
                }
            } else {
                completed = false;
            }
            // After success the completer drops its tag, future and cancellationFuture, so a later
            // finalize finds nothing to do.
            if (completed) {
                this.value = null;
                this.future = null;
                this.cancellationFuture = null;
            }
            return completed;
        }

        public final boolean setException(Throwable throwable) {
            boolean completed;
            this.completeCalled = true;
            ResolvableFuture<T> resolvableFuture = this.future;
            // Succeeds only when the impl's setException returns true; a cleared future reference
            // counts as failure.
            if (resolvableFuture != null && resolvableFuture.impl.setException(throwable)) {
                completed = true;
            } else {
                completed = false;
            }
            if (completed) {
                this.value = null;
                this.future = null;
                this.cancellationFuture = null;
            }
            return completed;
        }

        /**
         * Runs when the collector reclaims the completer. A still-pending future fails with
         * CompleterGarbageCollectedException naming the tag. If neither set nor setException was
         * ever called, cancellationFuture is also set.
         */
        @Override
        public final void finalize() {
            ResolvableFuture<T> resolvableFuture = this.future;
            if (resolvableFuture != null) {
                AbstractResolvableFuture<T> impl = resolvableFuture.impl;
                if (!impl.isDone()) {
                    impl.setException(new CompleterGarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.value));
                }
            }
            if (!this.completeCalled) {
                SettableFuture<Void> settableFuture = this.cancellationFuture;
                if (settableFuture != null) {
                    settableFuture.set(null);
                }
            }
        }
    }

    public static final class ResolvableFuture<T> implements ListenableFuture<T> {
        public final ResolvableFutureImpl impl = new ResolvableFutureImpl(this);
        /**
         * Held weakly, so the future never keeps its completer alive; a completer reachable only
         * through the future can be collected and then finalized.
         */
        public final WeakReference<Completer<T>> completerRef;

        public ResolvableFuture(Completer<T> completer) {
            this.completerRef = new WeakReference<>(completer);
        }

        @Override
        public final void addListener(Runnable runnable, Executor executor) {
            this.impl.addListener(runnable, executor);
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // The completer is read before cancelling. On success its tag and future are cleared
            // and cancellationFuture is set, which signals the completing side.
            Completer<T> completer = this.completerRef.get();
            boolean cancelled = this.impl.cancel(mayInterruptIfRunning);
            if (cancelled && completer != null) {
                completer.value = null;
                completer.future = null;
                completer.cancellationFuture.set(null);
            }
            return cancelled;
        }

        @Override
        public final T get() throws InterruptedException, ExecutionException {
            return (T) this.impl.get();
        }

        @Override
        public final boolean isCancelled() {
            // Cancellation is recognised by the impl's stored value being an
            // AbstractResolvableFuture.Cancellation.
            return this.impl.value instanceof AbstractResolvableFuture.Cancellation;
        }

        @Override
        public final boolean isDone() {
            return this.impl.isDone();
        }

        @Override
        public final String toString() {
            return this.impl.toString();
        }

        @Override
        public final T get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
            return (T) this.impl.get(timeout, timeUnit);
        }
    }
}
