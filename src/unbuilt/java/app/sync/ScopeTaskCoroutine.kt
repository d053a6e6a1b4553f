/*
 * Runs a SyncTask built from the given input scope and the held view model through runTask.
 */
package app.sync

import app.pointer.InputScope
import app.scope.runTask

class ScopeTaskCoroutine(
    private val viewModel: SyncViewModel,
) {
    suspend fun run(scope: InputScope) {
        runTask(
            task = SyncTask(scope, viewModel),
        )
    }
}
