// Foundation calls: BorderStroke, background, clickable, rememberScrollState, verticalScroll.
package androidx.compose.foundation

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(width: Float, color: Long) = BorderStroke(width.dp, x.color(color))

    @JvmStatic
    fun b(modifier: i0.p_2, color: Long, shape: Shape) = i0.p_2(modifier.real.background(x.color(color), shape))

    @JvmStatic
    fun e(modifier: i0.p_2, onClick: () -> Any) = i0.p_2(modifier.real.clickable(onClick = x.uncheckedCast(onClick)))

    @JvmStatic
    fun f(composer: x.m_2): ScrollState = x.callComposable(composer) { rememberScrollState() }

    @JvmStatic
    fun h(modifier: i0.p_2, state: ScrollState) = i0.p_2(modifier.real.verticalScroll(state))
}
