// Stand-in for the effect block of Compose's produceState (vararg keys), the compiler's class for the
// lambda: runs the producer (a suspend block) with the state it produces into as its receiver.
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class `SnapshotStateKt__ProduceStateKt$produceState$5$1`(
    private val producer: W3.p_2<Any?, Any?, Any?>,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, W3.p_2<Any?, Any?, Any?> {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { producer.h(state, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (this as (Any?, Any?) -> Any?)(p1, p2)
}
