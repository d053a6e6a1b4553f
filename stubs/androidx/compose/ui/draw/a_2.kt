// Modifier.clip(shape).
package androidx.compose.ui.draw

import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: i0.p_2, shape: Shape) = i0.p_2(modifier.real.clip(shape))
}
