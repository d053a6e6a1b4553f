// Spacer and the padding modifiers (dp given as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun b(modifier: i0.p_2, composer: x.m_2, changed: Int) = x.runComposable(composer) { Spacer(modifier.real) }

    @JvmStatic
    fun j(modifier: i0.p_2, all: Float) = i0.p_2(modifier.real.padding(all.dp))

    @JvmStatic
    fun k(modifier: i0.p_2, horizontal: Float, vertical: Float) =
        i0.p_2(modifier.real.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun l(modifier: i0.p_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = i0.p_2(
        modifier.real.padding(
            start = if (x.isDefault(defaults, 0)) 0.dp else start.dp,
            top = if (x.isDefault(defaults, 1)) 0.dp else top.dp,
            end = if (x.isDefault(defaults, 2)) 0.dp else end.dp,
            bottom = if (x.isDefault(defaults, 3)) 0.dp else bottom.dp,
        )
    )
}
