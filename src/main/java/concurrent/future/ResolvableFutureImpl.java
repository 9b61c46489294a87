/*
 * Backs ResolvableFuture with AbstractResolvableFuture and describes a pending future by its
 * completer's tag.
 */
package concurrent.future;

import futures.AbstractResolvableFuture;

public final class ResolvableFutureImpl extends AbstractResolvableFuture {
    public final Futures.ResolvableFuture<?> resolvableFuture;

    public ResolvableFutureImpl(Futures.ResolvableFuture<?> resolvableFuture) {
        this.resolvableFuture = resolvableFuture;
    }

    /**
     * A null completer means it has been collected, after which its finalize fails the future.
     */
    @Override
    public final String pendingToString() {
        String description;
        Futures.Completer completer = this.resolvableFuture.completerRef.get();
        if (completer == null) {
            description = "Completer object has been garbage collected, future will fail soon";
        } else {
            description = "tag=[" + completer.value + "]";
        }
        return description;
    }
}
