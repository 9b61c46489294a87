// Stand-in for Compose's Snapshot: the thread's current snapshot and its read observer, so that code
// can read state without being observed.
package androidx.compose.runtime.snapshots;

import kotlin.jvm.functions.Function1;

public class Snapshot {
    public static final Companion Companion = new Companion();

    private static final ThreadLocal<Snapshot> current = new ThreadLocal<>();

    private final Function1<Object, kotlin.Unit> readObserver;

    Snapshot(Function1<Object, kotlin.Unit> readObserver) {
        this.readObserver = readObserver;
    }

    public Function1<Object, kotlin.Unit> getReadObserver() {
        return this.readObserver;
    }

    /** Snapshot.Companion */
    public static final class Companion {
        public Snapshot getCurrentThreadSnapshot() {
            return current.get();
        }

        /** A snapshot that observes no reads becomes current. */
        public Snapshot makeCurrentNonObservable(Snapshot previous) {
            Snapshot snapshot = new Snapshot(null);
            current.set(snapshot);
            return snapshot;
        }

        /** The previous snapshot is current again. */
        public void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1<Object, kotlin.Unit> observer) {
            current.set(previous);
        }
    }
}
