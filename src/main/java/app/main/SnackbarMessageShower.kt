/*
 * Shows the UI state's pending status message as a snackbar and clears it in the view model once
 * showSnackbar returns, so each message appears only once.
 */
package app.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class SnackbarMessageShower(
    private val hostState: State<MainUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModelRef: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // With no message, it returns without touching any state.
        val message = hostState.value.statusMessage ?: return
        snackbarHostState.showSnackbar(message)
        viewModelRef.uiStateFlow.value = viewModelRef.uiStateFlow.value.copy(statusMessage = null)
    }
}
