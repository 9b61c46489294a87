// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name.
package l4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface C_2<T> : StateFlow<T>
