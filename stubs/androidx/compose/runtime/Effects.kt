// Stand-in for Compose's LaunchedEffect, for Kotlin callers: runs the block in the composition's
// scope, cancelled and started again when a key changes.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    t0.Q_2.d(key1, key2, block, currentComposer)
}
