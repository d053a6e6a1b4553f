/*
 * Composes the app's single screen by handing the view model, the SMS-permission callback and a
 * battery-settings launcher to setupScreen; both callbacks are remembered, so recompositions reuse
 * them until their key changes.
 */
package com.evdavex.gateway

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.main.MainViewModel
import app.main.SetupScreenKt

/** The app's screen: the setup screen, with the system's battery-optimisation request for this package. */
@Composable
fun AppRoot(viewModel: MainViewModel, onRequestSmsPermission: () -> Unit) {
    val context = LocalContext.current
    val onRequest = remember(onRequestSmsPermission) { { onRequestSmsPermission() } }
    val onOpenBatterySettings = remember(context) {
        {
            // NEW_TASK lets the prompt start from a context that may not be an activity, and the
            // package URI names this app.
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    SetupScreenKt.setupScreen(viewModel, onRequest, onOpenBatterySettings, x.d0_2.wrap(currentComposer), 0)
}
