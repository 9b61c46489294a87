// Stand-in for Compose's EffectsKt: DisposableEffect and LaunchedEffect, as the compiled code calls
// them with its composer, and LaunchedEffect for Kotlin callers (there is no Compose compiler).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** The DisposableEffectScope that effects run in. */
private val InternalDisposableEffectScope = DisposableEffectScope()

/** DisposableEffect: runs the effect after the pass, and disposes of its result when the key changes or it leaves. */
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    val changed = composer.changed(key1)
    val last = composer.rememberedValue()
    if (changed || last === Composer.Empty) {
        composer.updateRememberedValue(object : RememberObserver {
            private lateinit var result: DisposableEffectResult

            override fun onRemembered() {
                result = effect(InternalDisposableEffectScope)
            }

            override fun onForgotten() {
                result.dispose()
            }
        })
    }
}

/**
 * LaunchedEffect(key1, key2): runs the block (a suspend lambda, a Kotlin Function2 of the scope and
 * the continuation) in the composition's scope, again when a key changes.
 */
fun LaunchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) {
    val changed = composer.changed(key1) or composer.changed(key2)
    val last = composer.rememberedValue()
    if (changed || last === Composer.Empty) {
        composer.updateRememberedValue(LaunchedEffectImpl((composer as ComposerImpl).scope.coroutineContext, block))
    }
}

/** LaunchedEffect(key1): the block gets the effect's scope and continuation. */
fun LaunchedEffect(key1: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    LaunchedEffect(key1, null, block, composer)
}

/** LaunchedEffect for Kotlin callers: runs the block in the composition's scope, cancelled and started again when a key changes. */
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(key1, key2, block, currentComposer)
}
