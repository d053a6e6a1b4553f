// Renamed read-only StateFlow (what asStateFlow() returns); k is the wrapped StateFlow.
package b7

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class d0_2<T>(@JvmField val k: StateFlow<T>) : StateFlow<T> by k
