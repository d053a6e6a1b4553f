/*
 * Suspends until the given Deferred completes, returning its value or rethrowing its failure.
 */
package gateway.jobs

import kotlinx.coroutines.Deferred

suspend fun awaitServiceTask(target: Deferred<*>) = target.await()
