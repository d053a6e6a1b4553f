/*
 * Sends each stored own-phone-number value to a StateUpdater for the view model; invoke, used as a
 * coroutine block, just calls run.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class OwnPhoneNumberCollector(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferencesDataStore.ownPhoneNumber.collect(StateUpdater(viewModel, 3))
    }
}
