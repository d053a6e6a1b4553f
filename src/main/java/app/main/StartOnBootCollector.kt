/*
 * Mirrors the stored start-on-boot flag into uiStateFlow on every emission; execute stays
 * suspended while collecting and returns only if the flow completes.
 */
package app.main
import kotlinx.coroutines.CoroutineScope

class StartOnBootCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.preferencesDataStore.startOnBootEnabled.collect { enabled ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                startOnBootEnabled = enabled
            )
        }
    }
}
