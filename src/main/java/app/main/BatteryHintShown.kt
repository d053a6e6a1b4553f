/*
 * Saves that the battery hint was shown, then marks it shown in the UI state and hides the battery
 * dialog, in that order.
 */
package app.main

class BatteryHintShown(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.preferencesDataStore.setHasShownBatteryHint(true)
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            hasShownBatteryHint = true,
            shouldShowBatteryDialog = false,
        )
    }
}
