package app.main

class OwnPhoneNumberCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Forwards every stored phone number to StateUpdater with selector 3; suspends for as long
        // as the flow emits.
        viewModel.preferencesDataStore.ownPhoneNumber.collect(StateUpdater(viewModel, 3))
    }
}
