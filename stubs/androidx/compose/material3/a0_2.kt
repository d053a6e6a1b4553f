// Renamed CardColors.
package androidx.compose.material3

class a0_2(@JvmField val real: CardColors)
