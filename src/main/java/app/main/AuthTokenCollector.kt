package app.main
import kotlinx.coroutines.CoroutineScope

class AuthTokenCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Every stored token emission clears the saved marker, including the one following a save.
        viewModel.preferencesDataStore.authToken.collect { token ->
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                authToken = token,
                isTokenSaved = false
            )
        }
    }
}
