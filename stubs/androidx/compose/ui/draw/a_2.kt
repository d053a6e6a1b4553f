// Modifier.clip(shape).
package androidx.compose.ui.draw

object a_2 {
    @JvmStatic
    fun b(modifier: i0.p_2, shape: p.e_2) = i0.p_2(modifier.real.clip(shape.real))
}
