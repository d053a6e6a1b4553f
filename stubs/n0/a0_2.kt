// RectangleShape.
package n0

import androidx.compose.ui.graphics.RectangleShape

object a0_2 {
    @JvmField
    val a = p.e_2(RectangleShape)
}
