// Stand-in for Compose's EffectsKt under its obfuscated name.
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;

public final class Q_2 {
    /** The DisposableEffectScope that effects run in. */
    public static final N_2 a = new N_2();

    /** DisposableEffect: runs the effect after the pass, and disposes of its result when the key changes or it leaves. */
    public static void a(Object key, W3.l_2<N_2, M_2> effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object last = composer.rememberedValue();
        if (changed || last == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new RememberObserver() {
                private M_2 result;

                @Override
                public void onRemembered() {
                    this.result = effect.m(a);
                }

                @Override
                public void onForgotten() {
                    this.result.a();
                }
            });
        }
    }

    /**
     * LaunchedEffect(key1, key2): runs the block (a suspend lambda, a Kotlin Function2 of the scope and
     * the continuation) in the composition's scope, again when a key changes.
     */
    public static void d(Object key1, Object key2, Object block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object last = composer.rememberedValue();
        if (changed || last == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new d0_2(((ComposerImpl) composer).scope.getCoroutineContext(), block));
        }
    }
}
