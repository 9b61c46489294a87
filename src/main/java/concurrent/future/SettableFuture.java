package concurrent.future;

public final class SettableFuture<V> extends D1.a_2<V> {
    @Override
    public final boolean i(Throwable th) {
        return super.i(th);
    }

    /**
     * A null value is stored as the sentinel D1.a_2.y. Returns false when the swap does not
     * succeed.
     */
    public final boolean set(V value) {
        Object stored;
        if (value == null) {
            stored = D1.a_2.y;
        } else {
            stored = value;
        }
        if (D1.a_2.x.b(this, null, stored)) {
            D1.a_2.c(this);
            return true;
        }
        return false;
    }
}
