/*
 * Passes each stored last-fetch-time value to a StateUpdater for the view model; invoking this as
 * a coroutine block runs the collection.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class LastFetchTimeCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.lastFetchTime.collect(StateUpdater(viewModel, 5))
    }
}
