// Stand-in for the effect block of Compose's produceState (vararg keys), the compiler's class for the
// lambda: runs the producer (a suspend block) with the state it produces into as its receiver.
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class `SnapshotStateKt__ProduceStateKt$produceState$5$1`(
    private val producer: (Any?, Any?) -> Any?,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { producer(state, it) }
    }
}
