// material3 Button (b) and TextButton (i) with the decompiled argument list.
package i3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier

object f_2 {
    @JvmStatic
    fun b(
        onClick: () -> Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: Any?, contentPadding: m.i0_2?, interactionSource: Any?, content: e0.d_2,
        composer: x.m_2, changed: Int, defaults: Int,
    ) {
        // Unlike material3 Button, this throws unless modifier, enabled, elevation, border and
        // interactionSource are left at their defaults, and none of them is passed on.
        x.requireDefaults(defaults, 1, 2, 5, 6, 8)
        x.runComposable(composer) {
            Button(
                onClick = x.uncheckedCast(onClick),
                shape = if (x.isDefault(defaults, 3)) ButtonDefaults.shape else shape!!,
                colors = if (x.isDefault(defaults, 4)) ButtonDefaults.buttonColors() else colors!!,
                contentPadding = if (x.isDefault(defaults, 7)) ButtonDefaults.ContentPadding else contentPadding!!.real,
                content = x.slot<@Composable RowScope.() -> Unit>(content)!!,
            )
        }
    }

    @JvmStatic
    fun i(
        onClick: () -> Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: Any?, contentPadding: m.i0_2?, interactionSource: Any?, content: e0.d_2,
        composer: x.m_2, changed: Int, defaults: Int,
    ) {
        // TextButton drops the same five parameters in the same way.
        x.requireDefaults(defaults, 1, 2, 5, 6, 8)
        x.runComposable(composer) {
            TextButton(
                onClick = x.uncheckedCast(onClick),
                shape = if (x.isDefault(defaults, 3)) ButtonDefaults.textShape else shape!!,
                colors = if (x.isDefault(defaults, 4)) ButtonDefaults.textButtonColors() else colors!!,
                contentPadding = if (x.isDefault(defaults, 7)) ButtonDefaults.TextButtonContentPadding else contentPadding!!.real,
                content = x.slot<@Composable RowScope.() -> Unit>(content)!!,
            )
        }
    }
}
