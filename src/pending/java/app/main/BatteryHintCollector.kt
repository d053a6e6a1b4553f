package app.main

class BatteryHintCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Forwards each battery-hint flag to StateUpdater with selector 6; suspends for as long as
        // the flow emits.
        viewModel.preferencesDataStore.hasShownBatteryHint.collect(StateUpdater(viewModel, 6))
    }
}
