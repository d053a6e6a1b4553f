/*
 * Deletes all SMS jobs through the DAO, then reports the reset in the UI state and the log.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class ResetStatistics(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.smsJobDao.deleteAll()
        // Reached only after deleteAll returns, so a failed delete shows no message.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            statusMessage = "Statistics reset"
        )
        Log.d("MainViewModel", "Statistics reset - all SMS jobs deleted")
    }
}
