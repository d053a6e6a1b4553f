// Color statics: c is Color.White; b(color, alpha) is color.copy(alpha = alpha). Colours are packed longs.
package n0

import androidx.compose.ui.graphics.Color

object p_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = x.color(color).copy(alpha = alpha).value.toLong()
}
