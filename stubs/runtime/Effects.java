// Stand-in for Compose's EffectsKt under a readable invented name: hands on to t0.Q_2.
package runtime;

import androidx.compose.runtime.Composer;

public final class Effects {
    /**
     * LaunchedEffect(key, block), arguments as the code writes them: the block gets the effect's scope
     * and continuation under their readable names.
     */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(functions.PairCallback block, Object key, Composer composer) {
        t0.Q_2.d(key, null, (W3.p_2<Object, Object, Object>) (coroutine, continuation) -> block.invoke(
                (scope.CoroutineScope) ((kotlinx.coroutines.CoroutineScope) coroutine)::getCoroutineContext,
                new P3.i_2.Completion((kotlin.coroutines.Continuation<?>) continuation)), (Composer) composer);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, functions.ValueCallback effect, Composer composer) {
        t0.Q_2.a(key, (W3.l_2) effect, (Composer) composer);
    }
}
