package app.main

class StartOnBootCollector(
    private val viewModel: MainViewModel
) {
    /**
     * Never returns while the flow is active; each emitted value replaces only the boot flag.
     */
    suspend fun execute() {
        viewModel.preferencesDataStore.startOnBootEnabled.collect { enabled ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                isStartOnBootEnabled = enabled
            )
        }
    }
}
