// Color(0xAARRGGBB) as the packed long Compose uses.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun b(argb: Long): Long = Color(argb).value.toLong()
}
