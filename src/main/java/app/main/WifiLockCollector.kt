/*
 * Collects the Wi-Fi lock preference flow into a StateUpdater for the view model; invoke, used as
 * a coroutine block, just runs it.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class WifiLockCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.wifiLockEnabled.collect(StateUpdater(viewModel, 8))
    }
}
