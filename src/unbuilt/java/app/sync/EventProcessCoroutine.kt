/*
 * Hands a given input scope and the held SyncViewModel to EventProcessor.process.
 */
package app.sync

import app.pointer.InputScope

class EventProcessCoroutine(
    private val viewModel: SyncViewModel,
) {
    suspend fun run(scope: InputScope) {
        EventProcessor.process(scope = scope, viewModel = viewModel)
    }
}
