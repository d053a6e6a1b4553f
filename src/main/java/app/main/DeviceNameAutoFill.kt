/*
 * Seeds the main screen's state by writing whether SEND_SMS is granted and the stored battery-hint
 * flag into uiStateFlow in one copy. If the stored device name is blank, it then saves the first
 * 15 characters of Build.MODEL as the device name.
 */
package app.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class DeviceNameAutoFill(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val hasSms = ContextCompat.checkSelfPermission(
            viewModel.getApplication(),
            Manifest.permission.SEND_SMS
        ) == PackageManager.PERMISSION_GRANTED

        // Waits for the stored hint flag, so the state never takes a placeholder false.
        val shownHint = viewModel.preferencesDataStore.hasShownBatteryHint.first()

        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            hasSmsPermission = hasSms,
            hasShownBatteryHint = shownHint
        )

        // Fall back to the device model when no name is stored
        val deviceName = viewModel.preferencesDataStore.deviceName.first()
        if (deviceName.isBlank()) {
            val model = Build.MODEL
            // A 20-character model keeps its first 15 characters, and a shorter one is saved
            // whole.
            val defaultName = model.take(15)
            viewModel.preferencesDataStore.saveDeviceName(defaultName)
            Log.d("MainViewModel", "Auto-populated device name: $defaultName")
        }
    }
}
