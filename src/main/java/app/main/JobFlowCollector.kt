package app.main
import kotlinx.coroutines.CoroutineScope

class JobFlowCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Collecting a state flow never completes normally.
    suspend fun run() {
        // Each counts snapshot goes to StateUpdater with selector 7.
        viewModel.countsState.collect(StateUpdater(viewModel, 7))
    }
}
