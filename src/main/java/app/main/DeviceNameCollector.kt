package app.main
import kotlinx.coroutines.CoroutineScope

class DeviceNameCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The saved marker is left to the save, so the emission that follows a save keeps it.
        viewModel.preferencesDataStore.deviceName.collect { name ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                deviceName = name
            )
        }
    }
}
