/*
 * Trims the token typed into the UI, persists it, then mirrors it into the UI state along with a
 * saved flag and a status message.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SaveAuthToken(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val token = viewModel.uiStateFlow.value.tokenInputValue.trim()
        viewModel.preferencesDataStore.saveAuthToken(token)
        // A blank input is still saved: "   " trims to "", which gives isTokenSaved false and
        // "Token cleared".
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            authToken = token,
            isTokenSaved = token.isNotBlank(),
            statusMessage = if (token.isNotBlank()) "Token saved" else "Token cleared",
        )
        Log.d("MainViewModel", "Token saved: ${token.take(5)}...")
    }
}
