package app.main

class JobFlowCollector(
    private val viewModel: MainViewModel,
) {
    // Collecting a state flow never completes normally.
    suspend fun run() {
        // Each counts snapshot goes to StateUpdater with selector 7.
        viewModel.countsState.collect(StateUpdater(viewModel, 7))
    }
}
