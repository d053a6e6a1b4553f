// Size modifiers: fillMaxSize, fillMaxWidth, height, size, width (dp given as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun b() = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier) = modifier.fillMaxWidth()

    @JvmStatic
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun h(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun k(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
