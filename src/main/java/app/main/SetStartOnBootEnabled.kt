/*
 * Stores the start-on-boot setting passed in at construction, then reflects it in the UI state's
 * startOnBootEnabled flag with a matching status message.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SetStartOnBootEnabled(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.setStartOnBootEnabled(enabled)
        // The UI state changes only after the save returns; a failed save leaves the screen as it
        // was.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            startOnBootEnabled = enabled,
            statusMessage = if (enabled) {
                "Start on boot enabled"
            } else {
                "Start on boot disabled"
            },
        )
        Log.d("MainViewModel", "Start on boot enabled: $enabled")
    }
}
