package app.main

class WifiLockCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Forwards each Wi-Fi lock flag to StateUpdater with selector 8; suspends for as long as
        // the flow emits.
        viewModel.preferencesDataStore.wifiLockEnabled.collect(StateUpdater(viewModel, 8))
    }
}
