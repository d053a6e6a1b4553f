// Renamed FontWeight: n, o and p are Medium, SemiBold and Bold.
package m1

import androidx.compose.ui.text.font.FontWeight

class l_2(@JvmField val real: FontWeight) {
    companion object {
        @JvmField
        val n = l_2(FontWeight.Medium)

        @JvmField
        val o = l_2(FontWeight.SemiBold)

        @JvmField
        val p = l_2(FontWeight.Bold)
    }
}
