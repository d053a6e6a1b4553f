/*
 * Each field holds one composable lambda, built once when the object initialises, so every
 * composition reuses the same instance; @JvmField exposes them as static fields for Java callers.
 */
package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The bodies of MainScreenComposables' slot lambdas with a receiver (button labels, the snackbar). */
object MainScreenButtonLambdas {
    /**
     * Builds a RowScope slot body that only draws the given fixed text.
     */
    private fun label(text: String): @Composable RowScope.() -> Unit = { Text(text) }

    @JvmField
    val navigation = label("Back")

    @JvmField
    val sentCard = label("Sent")

    @JvmField
    val pendingCard = label("Close")

    @JvmField
    val icon = label("Icon")

    @JvmField
    val header = label("Settings")

    @JvmField
    val toggle = label("Grant")

    /**
     * Unlike the others, this one takes the snackbar data and draws a Snackbar from it.
     */
    @JvmField
    val section: @Composable (SnackbarData) -> Unit = { Snackbar(it) }

    @JvmField
    val actionButton = label("Download")

    @JvmField
    val reloadButton = label("Later")

    @JvmField
    val scaffold = label("Open settings")

    @JvmField
    val switchLabel = label("Later")
}
