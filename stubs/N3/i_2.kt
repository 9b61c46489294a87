// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name: a context with no
// elements (c is its instance).
package N3

import kotlin.coroutines.CoroutineContext

class i_2 private constructor() : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    companion object {
        @JvmField
        val c = i_2()
    }
}
