// Stand-in for the producer of AndroidX lifecycle-runtime-compose's collectAsStateWithLifecycle, the
// compiler's class for the lambda: a suspend block, run with the produced state as its receiver, that
// collects the flow into the state in the given context.
package androidx.lifecycle.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class `FlowExtKt$collectAsStateWithLifecycle$1$1`(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: StateFlow<*>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        @Suppress("UNCHECKED_CAST")
        val produced = state as MutableState<Any?>
        withContext(context) { flow.collect { produced.value = it } }
    }
}
