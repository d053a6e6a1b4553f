/*
 * Collects the app-enabled preference flow into a StateUpdater bound to the view model; invoking
 * this as a coroutine block just runs that collection.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class AppEnabledCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.appEnabled.collect(StateUpdater(viewModel, 4))
    }
}
