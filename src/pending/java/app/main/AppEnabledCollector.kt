package app.main

class AppEnabledCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Forwards every enabled flag to StateUpdater with selector 4; suspends for as long as the
        // flow emits.
        viewModel.preferencesDataStore.appEnabled.collect(StateUpdater(viewModel, 4))
    }
}
