package app.main
import kotlinx.coroutines.CoroutineScope

class DeviceNameCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Every stored name emission clears the saved marker, including the one following a save.
        viewModel.preferencesDataStore.deviceName.collect { name ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                deviceName = name,
                isDeviceNameSaved = false
            )
        }
    }
}
