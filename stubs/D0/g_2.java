// Stand-in for Compose's Snapshot under its obfuscated name: the thread's current snapshot and its read
// observer, so that code can read state without being observed.
package D0;

public class g_2 {
    private static final ThreadLocal<g_2> current = new ThreadLocal<>();

    private final W3.l_2<Object, J3.E_2> readObserver;

    g_2(W3.l_2<Object, J3.E_2> readObserver) {
        this.readObserver = readObserver;
    }

    /** readObserver */
    public W3.l_2<Object, J3.E_2> f() {
        return this.readObserver;
    }

    /** Snapshot.Companion */
    public static final class a_2 {
        /** currentThreadSnapshot */
        public static g_2 a() {
            return current.get();
        }

        /** makeCurrentNonObservable: a snapshot that observes no reads becomes current. */
        public static g_2 b(g_2 previous) {
            g_2 snapshot = new g_2(null);
            current.set(snapshot);
            return snapshot;
        }

        /** restoreNonObservable: the previous snapshot is current again. */
        public static void e(g_2 previous, g_2 nonObservable, W3.l_2<Object, J3.E_2> observer) {
            current.set(previous);
        }
    }
}
