// material3 IconButton with the decompiled argument list.
package y6

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object z_2 {
    @JvmStatic
    fun d(
        onClick: () -> Any, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: e0.d_2,
        composer: x.m_2, changed: Int, defaults: Int,
    ) {
        // Unlike material3 IconButton, enabled, colors and interactionSource must stay at their
        // defaults.
        x.requireDefaults(defaults, 2, 3, 4)
        x.runComposable(composer) {
            IconButton(onClick = x.uncheckedCast(onClick), modifier = modifier, content = x.slot<@Composable () -> Unit>(content)!!)
        }
    }
}
