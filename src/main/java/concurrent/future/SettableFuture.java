package concurrent.future;

import futures.AbstractResolvableFuture;

public final class SettableFuture<V> extends AbstractResolvableFuture<V> {
    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    /**
     * A null value is stored as the sentinel AbstractResolvableFuture.NULL. Returns false when the swap does not
     * succeed.
     */
    public final boolean set(V value) {
        Object stored;
        if (value == null) {
            stored = AbstractResolvableFuture.NULL;
        } else {
            stored = value;
        }
        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(this, null, stored)) {
            AbstractResolvableFuture.complete(this);
            return true;
        }
        return false;
    }
}
