// Renamed PaddingValuesImpl: (start, top, end, bottom) in dp.
package m

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class i0_2(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField
    val real = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
