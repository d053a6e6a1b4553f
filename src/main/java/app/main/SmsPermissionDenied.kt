/*
 * Handles a refused SMS permission by saving the gateway as disabled, stopping the workers, and
 * setting isAppEnabled false with a status message in uiStateFlow.
 */
package app.main

import app.sync2.WorkerScheduler
import kotlinx.coroutines.CoroutineScope

class SmsPermissionDenied(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.preferencesDataStore.setAppEnabled(false)
        WorkerScheduler.stop(viewModel.getApplication())
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            isAppEnabled = false,
            statusMessage = "SMS permission denied. Gateway disabled."
        )
    }
}
