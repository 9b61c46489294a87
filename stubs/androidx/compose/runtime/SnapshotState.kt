// Stand-in for Compose's collectAsState, for Kotlin callers: a remembered state that follows the flow.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.collectAsState(): t0.r1_2<T> {
    val composer = currentComposer
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = E.t_2.h(value, t0.u1_2.a)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    val flowState = state as t0.h1_2<T>
    LaunchedEffect(this, null) { collect { flowState.value = it } }
    return flowState
}
