/*
 * Persists the keep-alive choice given at construction, then sets the UI state's keepAliveEnabled
 * flag and posts a matching enabled or disabled status message.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SetKeepAliveEnabled(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.setKeepAliveEnabled(enabled)
        // The state is read again after the suspending save, so other fields changed in the
        // meantime are kept.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            keepAliveEnabled = enabled,
            statusMessage = if (enabled) {
                "Keep-alive alarm enabled"
            } else {
                "Keep-alive alarm disabled"
            },
        )
        Log.d("MainViewModel", "Keep-alive enabled: $enabled")
    }
}
