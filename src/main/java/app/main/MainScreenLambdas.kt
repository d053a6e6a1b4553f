/*
 * Holds composable slot bodies that have no receiver, each created once at object initialisation
 * and shared across compositions; most of them draw one fixed Text.
 */
package app.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The bodies of MainScreenComposables' slot lambdas without a receiver (titles, texts, the icon). */
object MainScreenLambdas {
    @JvmField
    val topBar: @Composable () -> Unit = { Text("Settings") }

    /**
     * Draws the filled Settings icon; the content description is the text that accessibility
     * services read out.
     */
    @JvmField
    val fab: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "Settings") }

    @JvmField
    val failedCard: @Composable () -> Unit = { Text("Failed") }

    @JvmField
    val status: @Composable () -> Unit = { Text("Update available") }

    @JvmField
    val divider: @Composable () -> Unit = { Text("Divider") }

    /**
     * Draws nothing, so any slot given this lambda stays blank.
     */
    @JvmField
    val footer: @Composable () -> Unit = {}

    /**
     * Shows the whole battery optimization question as one text.
     */
    @JvmField
    val card: @Composable () -> Unit = {
        Text("Battery optimization can stop the gateway in the background. Allow the app to ignore it?")
    }

    @JvmField
    val dialog: @Composable () -> Unit = { Text("Battery optimization") }

    @JvmField
    val list: @Composable () -> Unit = { Text("Jobs") }
}
