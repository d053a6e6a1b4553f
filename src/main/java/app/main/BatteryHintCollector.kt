/*
 * Feeds each value of the has-shown-battery-hint preference flow into a StateUpdater for the view
 * model; invoke simply delegates to run.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class BatteryHintCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.hasShownBatteryHint.collect(StateUpdater(viewModel, 6))
    }
}
