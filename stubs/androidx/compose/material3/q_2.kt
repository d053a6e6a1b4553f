// Renamed ButtonColors.
package androidx.compose.material3

class q_2(@JvmField val real: ButtonColors)
