// R8 merged CardDefaults and SwitchDefaults: cardColors(containerColor), cardElevation(defaultElevation)
// and SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack).
package androidx.compose.material3

import androidx.compose.ui.unit.dp

object l0_2 {
    @JvmStatic
    fun d(containerColor: Long, composer: x.m_2, changed: Int, defaults: Int) =
        x.callComposable(composer) { CardDefaults.cardColors(containerColor = x.color(containerColor)) }

    @JvmStatic
    fun e(defaultElevation: Float, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }

    @JvmStatic
    fun f(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) {
            SwitchDefaults.colors(
                checkedThumbColor = x.color(checkedThumb),
                checkedTrackColor = x.color(checkedTrack),
                uncheckedThumbColor = x.color(uncheckedThumb),
                uncheckedTrackColor = x.color(uncheckedTrack),
            )
        }
}
