/*
 * A two-argument composable lambda that builds the settings dialog body from plain values and
 * callbacks captured when it is constructed. invoke lays the parts out in one scrolling column, 12
 * dp apart, in a fixed order: first the three text fields with their save buttons, then four
 * switch rows, then the reset, version and update-check items. Every user action only calls one of
 * the captured callbacks. Nothing here changes the captured values, so an instance can only show
 * new values if a new instance is built.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Body of the settings dialog: the token, device name and phone fields, each with a Save button and
 * its saved marker; the keep-alive, Wi-Fi lock and start-on-boot switches; the battery row; reset
 * statistics; the version with "check for update".
 */
class SettingsDialogContent(
    private val token: String,
    private val onTokenChange: (Any?) -> Any?,
    private val deviceName: String,
    private val onDeviceNameChange: (Any?) -> Any?,
    private val phoneNumber: String,
    private val onPhoneNumberChange: (Any?) -> Any?,
    private val batteryOptimizationIgnored: Boolean,
    private val onOpenBatterySettings: () -> Any,
    private val startOnBoot: Boolean,
    private val onToggleStartOnBoot: (Any?) -> Any?,
    private val wifiLock: Boolean,
    private val onToggleWifiLock: (Any?) -> Any?,
    private val keepAlive: Boolean,
    private val onToggleKeepAlive: (Any?) -> Any?,
    private val onResetStatistics: () -> Any,
    private val updateAvailable: Boolean,
    private val latestVersion: String?,
    private val onCheckForUpdate: () -> Any,
    private val onSaveToken: () -> Any,
    private val tokenSaved: Boolean,
    private val onSaveDeviceName: () -> Any,
    private val deviceNameSaved: Boolean,
    private val onSavePhoneNumber: () -> Any,
    private val phoneNumberSaved: Boolean,
    private val currentVersion: String,
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    /**
     * The changed argument is never read.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        x.runComposable(composer) {
            // The remembered scroll state keeps the scroll position across recompositions, and the
            // column scrolls whenever its content is taller than the room it is given.
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SavedField("Auth token", token, onTokenChange, onSaveToken, tokenSaved)
                SavedField("Device name", deviceName, onDeviceNameChange, onSaveDeviceName, deviceNameSaved)
                SavedField("Own phone number", phoneNumber, onPhoneNumberChange, onSavePhoneNumber, phoneNumberSaved)
                SetupScreenKt.settingToggleRow(
                    "Keep-alive alarm", "Wakes the service every minute", keepAlive, false, onToggleKeepAlive,
                    x.d0_2.wrap(currentComposer), 0, 0,
                )
                SetupScreenKt.settingToggleRow(
                    "Wi-Fi lock", "Keeps Wi-Fi awake while the gateway runs", wifiLock, false, onToggleWifiLock,
                    x.d0_2.wrap(currentComposer), 0, 0,
                )
                SetupScreenKt.settingToggleRow(
                    "Start on boot", "Restarts the gateway after a reboot", startOnBoot, false, onToggleStartOnBoot,
                    x.d0_2.wrap(currentComposer), 0, 0,
                )
                // This row shows a status and ignores the switch's new value: any toggle just
                // calls onOpenBatterySettings, so the shown state changes only through
                // batteryOptimizationIgnored.
                SetupScreenKt.settingToggleRow(
                    "Battery optimization", "Tap to open the system setting", batteryOptimizationIgnored, true,
                    { _: Any? -> onOpenBatterySettings() }, x.d0_2.wrap(currentComposer), 0, 0,
                )
                TextButton(onClick = { onResetStatistics() }) { Text("Reset statistics") }
                // For example, version 1.2 with an update to 1.3 available reads "Version 1.2
                // (update available: 1.3)"; without an update, only the version is shown.
                Text("Version $currentVersion" + if (updateAvailable) " (update available: $latestVersion)" else "")
                TextButton(onClick = { onCheckForUpdate() }) { Text("Check for update") }
            }
        }
        return Unit
    }

    /**
     * Draws one single-line, full-width text field, then a row holding its Save button and, only
     * while saved is true, a Saved chip.
     */
    @Composable
    private fun SavedField(label: String, value: String, onChange: (Any?) -> Any?, onSave: () -> Any, saved: Boolean) {
        // The field is controlled: each edit goes to onChange, and the shown text changes only
        // once the caller passes a new value back in.
        OutlinedTextField(
            value = value,
            onValueChange = { onChange(it) },
            label = { Text(label) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save only calls onSave and does not pass the field's text, so the caller must
            // already hold that text.
            Button(onClick = { onSave() }) { Text("Save") }
            if (saved) SetupScreenKt.statusChip(true, "Saved", x.d0_2.wrap(currentComposer), 0)
        }
    }
}
