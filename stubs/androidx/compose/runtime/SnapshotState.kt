// Stand-in for Compose's SnapshotStateKt: mutableStateOf, and collectAsState for Kotlin callers (a
// remembered state that follows the flow).
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

/** Equal values count as no change (the structural policy). */
fun <T> mutableStateOf(value: T, policy: StructuralEqualityPolicy): MutableState<T> = SnapshotMutableStateImpl(value)

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val composer = currentComposer
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf(value, StructuralEqualityPolicy)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    val flowState = state as MutableState<T>
    LaunchedEffect(this, null) { collect { flowState.value = it } }
    return flowState
}
