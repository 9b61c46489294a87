// Stand-in for the effect block of Compose's produceState under its obfuscated name: runs the
// producer (a suspend block) with the state it produces into as its receiver.
package t0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class l1_2(private val producer: W3.p_2<Any?, Any?, Any?>, private val state: androidx.compose.runtime.MutableState<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit, W3.p_2<Any?, Any?, Any?> {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { producer.h(state, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (this as (Any?, Any?) -> Any?)(p1, p2)
}
