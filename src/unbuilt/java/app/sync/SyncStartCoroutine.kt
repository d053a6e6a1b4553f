/*
 * Calls launchAndWait with the held input scope and a SyncConfig of a null entry, two result
 * actions, a start action and a cancel action, each bound to the view model.
 */
package app.sync

import app.detect.launchAndWait
import app.gesture.SyncConfig
import app.pointer.InputScope

class SyncStartCoroutine(
    private val scope: InputScope,
    private val viewModel: SyncViewModel,
) {
    suspend fun run() {
        launchAndWait(
            scope,
            SyncConfig(
                null,
                SyncResultAction(viewModel, 3),
                SyncResultAction(viewModel, 2),
                SyncStartAction(viewModel, 1),
                SyncCancelAction(viewModel, 1),
            ),
        )
    }
}
