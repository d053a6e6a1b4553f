package app.main

import android.util.Log

class WifiLockToggle(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    /**
     * Persists the choice before updating UI state; the status message reuses the error field as a
     * one-off notice.
     */
    suspend fun execute() {
        viewModel.preferencesDataStore.setWifiLockEnabled(enabled)
        val isEnabled = enabled
        val current = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = current.copy(
            isWifiLockEnabled = isEnabled,
            error = if (isEnabled) "WiFi lock enabled" else "WiFi lock disabled"
        )
        Log.d("MainViewModel", "WiFi lock enabled: $enabled")
    }
}
