/*
 * Toggles the gateway when the user flips it, and refuses with a status message unless SMS
 * permission is granted and the auth token is non-blank. It saves the inverted flag, starts or
 * stops the workers through WorkerScheduler, and may request the battery-optimization dialog when
 * enabling. It ends by writing a status message to uiStateFlow.
 */
package app.main

import android.app.Application
import android.content.Context
import android.os.PowerManager
import android.util.Log
import app.sync2.WorkerScheduler
import kotlinx.coroutines.CoroutineScope

class AppEnableToggle(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val current = viewModel.uiStateFlow.value

        if (!current.hasSmsPermission) {
            viewModel.uiStateFlow.value = current.copy(
                statusMessage = "SMS permission required. Please grant permission first."
            )
            return
        }

        if (current.authToken.isBlank()) {
            viewModel.uiStateFlow.value = current.copy(
                statusMessage = "Please save an auth token first."
            )
            return
        }

        // Inverts the snapshot: true saves false and stops the workers, and false saves true and
        // starts them.
        val newState = !current.isAppEnabled
        viewModel.preferencesDataStore.setAppEnabled(newState)

        val application = viewModel.getApplication<Application>()
        if (newState) {
            WorkerScheduler.start(application)
            Log.d("MainViewModel", "App enabled, workers started")

            // Check battery optimization unless the hint was already shown
            if (!current.hasShownBatteryHint) {
                val pm = viewModel.getApplication<Application>()
                    .getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!pm.isIgnoringBatteryOptimizations(
                        viewModel.getApplication<Application>().packageName
                    )
                ) {
                    // Re-reads the flow instead of reusing current, so changes made while
                    // setAppEnabled was suspended are kept.
                    viewModel.uiStateFlow.value =
                        viewModel.uiStateFlow.value.copy(shouldShowBatteryDialog = true)
                }
            }
        } else {
            WorkerScheduler.stop(application)
            Log.d("MainViewModel", "App disabled, workers stopped")
        }

        // Reads the flow again so the dialog flag set above is not lost.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            statusMessage = if (newState) "Gateway ON - Workers started" else "Gateway OFF - Workers stopped"
        )
    }
}
