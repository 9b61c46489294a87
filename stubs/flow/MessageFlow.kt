// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a readable invented name.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MessageFlow<T> : MutableStateFlow<T>
