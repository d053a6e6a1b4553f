package app.main

class AuthTokenCollector(
    private val viewModel: MainViewModel
) {
    suspend fun execute() {
        // Every stored token emission clears the saved marker, including the one following a save.
        viewModel.preferencesDataStore.authToken.collect { token ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                authToken = token,
                isAuthTokenSaved = false
            )
        }
    }
}
