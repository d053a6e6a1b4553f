/*
 * Runs block in the given coroutine context through withContext and returns its result.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun <T> withDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatcher, block)
