// Renamed CardElevation.
package androidx.compose.material3

class b0_2(@JvmField val real: CardElevation)
