/*
 * Collects the keep-alive preference flow into a StateUpdater tied to the view model; the
 * coroutine-block invoke only calls run.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class KeepAliveCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.keepAliveEnabled.collect(StateUpdater(viewModel, 9))
    }
}
