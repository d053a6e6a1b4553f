package app.main

class LastFetchTimeCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Forwards each stored fetch time to StateUpdater with selector 5; suspends for as long as
        // the flow emits.
        viewModel.preferencesDataStore.lastFetchTime.collect(StateUpdater(viewModel, 5))
    }
}
