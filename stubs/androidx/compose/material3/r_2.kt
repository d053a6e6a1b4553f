// ButtonDefaults: buttonColors(containerColor), textButtonColors(contentColor); the field a is
// ContentPadding (read only to initialise the class).
package androidx.compose.material3

object r_2 {
    @JvmField
    val a = m.i0_2(16f, 8f, 16f, 8f)

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) { q_2(ButtonDefaults.buttonColors(containerColor = x.color(containerColor))) }

    @JvmStatic
    fun c(contentColor: Long, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) { q_2(ButtonDefaults.textButtonColors(contentColor = x.color(contentColor))) }
}
