// Size modifiers: fillMaxSize, fillMaxWidth, height, size, width (dp given as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun b() = i0.p_2(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: i0.p_2) = i0.p_2(modifier.real.fillMaxWidth())

    @JvmStatic
    fun d(modifier: i0.p_2, height: Float) = i0.p_2(modifier.real.height(height.dp))

    @JvmStatic
    fun h(modifier: i0.p_2, size: Float) = i0.p_2(modifier.real.size(size.dp))

    @JvmStatic
    fun k(modifier: i0.p_2, width: Float) = i0.p_2(modifier.real.width(width.dp))
}
