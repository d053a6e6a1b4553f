package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class WifiLockToggle(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Persists the choice before updating UI state; the status message is shown as a
     * one-off notice.
     */
    suspend fun execute() {
        viewModel.preferencesDataStore.setWifiLockEnabled(enabled)
        val isEnabled = enabled
        val current = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = current.copy(
            wifiLockEnabled = isEnabled,
            statusMessage = if (isEnabled) "WiFi lock enabled" else "WiFi lock disabled"
        )
        Log.d("MainViewModel", "WiFi lock enabled: $enabled")
    }
}
