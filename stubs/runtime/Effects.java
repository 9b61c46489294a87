// Stand-in for Compose's EffectsKt under a readable invented name: hands on to t0.Q_2.
package runtime;

public final class Effects {
    /**
     * LaunchedEffect(key, block), arguments as the code writes them: the block gets the effect's scope
     * and continuation.
     */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(functions.PairCallback block, Object key, Composer composer) {
        t0.Q_2.d(key, null, (W3.p_2<Object, Object, Object>) (coroutine, continuation) -> block.invoke(
                (kotlinx.coroutines.CoroutineScope) coroutine, (kotlin.coroutines.Continuation<?>) continuation),
                (t0.k) composer);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, functions.ValueCallback effect, Composer composer) {
        t0.Q_2.a(key, (W3.l_2) effect, (t0.k) composer);
    }
}
