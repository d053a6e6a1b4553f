// material3 AlertDialog with the decompiled argument list (slots are e0.d_2 composable lambdas).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object p_2 {
    @JvmStatic
    fun b(
        onDismissRequest: () -> Any, confirmButton: e0.d_2, modifier: Modifier?, dismissButton: e0.d_2?, icon: e0.d_2?,
        title: e0.d_2?, text: e0.d_2?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
        composer: x.m_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        x.requireDefaults(defaults, 4, 9, 10, 11, 12, 13)
        x.runComposable(composer) {
            AlertDialog(
                onDismissRequest = x.uncheckedCast(onDismissRequest),
                confirmButton = x.slot<@Composable () -> Unit>(confirmButton)!!,
                modifier = if (x.isDefault(defaults, 2)) Modifier else modifier!!,
                dismissButton = if (x.isDefault(defaults, 3)) null else x.slot(dismissButton),
                title = if (x.isDefault(defaults, 5)) null else x.slot(title),
                text = if (x.isDefault(defaults, 6)) null else x.slot(text),
                shape = if (x.isDefault(defaults, 7)) AlertDialogDefaults.shape else shape!!,
                containerColor = if (x.isDefault(defaults, 8)) AlertDialogDefaults.containerColor else x.color(containerColor),
            )
        }
    }
}
