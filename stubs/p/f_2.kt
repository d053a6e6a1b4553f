// RoundedCornerShape(size.dp): from Java, RoundedCornerShape(Float) takes pixels.
package p

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(size: Float) = RoundedCornerShape(size.dp)
}
