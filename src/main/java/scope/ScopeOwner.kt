package scope

import kotlinx.coroutines.CoroutineScope

/** Owns a coroutine scope that lives as long as it does. */
interface ScopeOwner {
    val applicationScope: CoroutineScope
}
