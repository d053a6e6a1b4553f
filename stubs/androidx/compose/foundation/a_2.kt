// Foundation calls: BorderStroke, background, clickable, rememberScrollState, verticalScroll.
package androidx.compose.foundation

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(width: Float, color: Long) = BorderStroke(width.dp, x.color(color))

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape) = modifier.background(x.color(color), shape)

    @JvmStatic
    fun e(modifier: Modifier, onClick: () -> Any) = modifier.clickable(onClick = x.uncheckedCast(onClick))

    @JvmStatic
    fun f(composer: x.m_2): ScrollState = x.callComposable(composer) { rememberScrollState() }

    @JvmStatic
    fun h(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}
