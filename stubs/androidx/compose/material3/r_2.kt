// ButtonDefaults: buttonColors(containerColor), textButtonColors(contentColor).
package androidx.compose.material3

object r_2 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) { ButtonDefaults.buttonColors(containerColor = x.color(containerColor)) }

    @JvmStatic
    fun c(contentColor: Long, composer: x.m_2, defaults: Int) =
        x.callComposable(composer) { ButtonDefaults.textButtonColors(contentColor = x.color(contentColor)) }
}
