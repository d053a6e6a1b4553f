// Spacer and the padding modifiers (dp given as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: x.m_2, changed: Int) = x.runComposable(composer) { Spacer(modifier) }

    @JvmStatic
    fun j(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(
            start = if (x.isDefault(defaults, 0)) 0.dp else start.dp,
            top = if (x.isDefault(defaults, 1)) 0.dp else top.dp,
            end = if (x.isDefault(defaults, 2)) 0.dp else end.dp,
            bottom = if (x.isDefault(defaults, 3)) 0.dp else bottom.dp,
        )
}
