// Stand-in for kotlinx's ReadonlyStateFlow under its obfuscated name: a state flow (kotlinx's
// MutableStateFlow) that is also its own field c, the flow it reads.
package l4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class q_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value), C_2<T> {
    @JvmField
    val c: C_2<T> = this
}
