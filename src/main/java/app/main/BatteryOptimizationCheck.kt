/*
 * Asks the system power service whether this app's package is exempt from battery optimizations
 * and copies the answer into the UI state's isBatteryOptimizationDisabled flag. run does not
 * suspend, so invoking this as a coroutine block finishes without waiting.
 */
package app.main

import android.os.PowerManager
import kotlinx.coroutines.CoroutineScope

class BatteryOptimizationCheck(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val uiState = viewModel.uiStateFlow.value
        val powerManager = viewModel.getApplication<android.app.Application>().getSystemService(android.content.Context.POWER_SERVICE) as PowerManager
        viewModel.uiStateFlow.value = uiState.copy(
            isBatteryOptimizationDisabled = powerManager.isIgnoringBatteryOptimizations(viewModel.getApplication<android.app.Application>().packageName),
        )
    }
}
