// Stand-in for Compose's effects under a readable invented name: hands on to t0.Q_2.
package runtime;

public final class Effects {
    /** DisposableEffect(key, effect) */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, W3.l_2 effect, Composer composer) {
        t0.Q_2.a(key, effect, (t0.k) composer);
    }

    /** LaunchedEffect(key, block), the block first */
    public static void LaunchedEffect(Object block, Object key, Composer composer) {
        t0.Q_2.d(key, null, block, (t0.k) composer);
    }
}
