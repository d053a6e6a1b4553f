// R8 merged TextUnitKt.getSp (B: n.sp as the packed long) and material3 SnackbarHost (e).
package app.sync

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object h1_2 {
    @JvmStatic
    fun B(value: Int): Long = x.packSp(value)

    @JvmStatic
    fun e(hostState: SnackbarHostState, modifier: Modifier, snackbar: e0.d_2, composer: x.m_2, changed: Int, defaults: Int) =
        x.runComposable(composer) {
            SnackbarHost(hostState, modifier, x.slot<@Composable (SnackbarData) -> Unit>(snackbar)!!)
        }
}
